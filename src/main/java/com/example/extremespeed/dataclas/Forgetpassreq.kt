package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class Forgetpassreq(
    @SerializedName("email") var email: String = "",
    @SerializedName("type") var type: Int = 0
)
