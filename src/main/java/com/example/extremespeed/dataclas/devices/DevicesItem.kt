package com.example.extremespeed.dataclas.devices

import com.google.gson.annotations.SerializedName

data class DevicesItem(
    @SerializedName("model") var model: String? = "",
    @SerializedName("os_name") var osName: String? = "",
    @SerializedName("os_version") var osVersion: String? = ""
)
