package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class WgConfig(
    @SerializedName("result") var result: String? = ""
)
