package com.example.extremespeed.forlocalip

import retrofit2.Call
import retrofit2.http.GET

interface ApiServicegson {

    /**
     * Looks up the caller's own public IP.
     */
    @GET("json")
    fun getServerLocation(): Call<ServerLocationResponse>
}
