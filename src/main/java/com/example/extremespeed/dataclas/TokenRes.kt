package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class TokenRes(
    @SerializedName("status_code") var statusCode: Int = 0,
    @SerializedName("message") var message: String = ""
)
