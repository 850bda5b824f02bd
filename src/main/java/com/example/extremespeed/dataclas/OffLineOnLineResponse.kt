package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

/**
 * OffLineOnLineResponse
 * This data class represents an offline/online response.
 * It contains an error string.
 */
data class OffLineOnLineResponse (
    @SerializedName("error") var error: String = "",
)
