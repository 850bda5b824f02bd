package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class Tokenreq(
    @SerializedName("username") var username: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("id") var id: Int = 0
)
