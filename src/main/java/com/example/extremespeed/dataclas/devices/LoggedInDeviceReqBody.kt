package com.example.extremespeed.dataclas.devices

import com.google.gson.annotations.SerializedName

data class LoggedInDeviceReqBody(
    @SerializedName("password") var password: String = "",
    @SerializedName("udid") var udid: String = "",
    @SerializedName("username") var username: String = ""
)
