package com.example.extremespeed.forlocalip

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the client of the geo-IP lookup, a fixed host apart from the app's API.
 */
object Apiutilsgson {
    private const val BASE_URL = "https://geoip.service.example/"

    fun getAPIServicegson(): ApiServicegson {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServicegson::class.java)
    }
}
