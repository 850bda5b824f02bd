package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class Offlineonlinereq(
    @SerializedName("username") var username: String = "",
    @SerializedName("password") var password: String = ""
)
