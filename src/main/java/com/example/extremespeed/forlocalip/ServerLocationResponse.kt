package com.example.extremespeed.forlocalip

import com.google.gson.annotations.SerializedName

/**
 * Answer of the geo-IP lookup; query is the public IP the lookup saw.
 */
data class ServerLocationResponse(
    @SerializedName("query")
    val query: String? = null
)
