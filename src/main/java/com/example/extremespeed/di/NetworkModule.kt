package com.example.extremespeed.di

import com.example.extremespeed.api.ApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * The scalars converter comes first, so Call<String> bodies stay plain text; every other type
     * goes through Gson. Only resendtoken uses the base URL, the other calls pass a full @Url.
     */
    @Provides
    @Singleton
    fun retrofitNetwork(): ApiService {
        return Retrofit.Builder()
            .baseUrl("https://api.service.example/app-api-v1/")
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .build()
            .create(ApiService::class.java)
    }
}
