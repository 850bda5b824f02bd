package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

/**
 * status is 1 to connect and 2 to disconnect.
 */
data class WGConDisReqBody(
    @SerializedName("username") var username: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("vpn_server_id") var vpnServerId: String = "",
    @SerializedName("ip_id") var ipId: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("format") var format: String = ""
)
