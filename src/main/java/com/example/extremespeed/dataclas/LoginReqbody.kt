package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

/**
 * Login request body. The properties carry the names LoginFragment uses; the JSON keys are the
 * names HomeFragment passed.
 */
data class LoginReqbody(
    @SerializedName("model") var addownername: String = "",
    @SerializedName("country_2") var city: String = "",
    @SerializedName("country_1") var countryCode: String = "",
    @SerializedName("source") var devicetoken: String = "",
    @SerializedName("lang") var forceLogin: String = "",
    @SerializedName("subid") var isFree: Int = 0,
    @SerializedName("rooted") var isRooted: Boolean = false,
    @SerializedName("phone") var model: String = "",
    @SerializedName("sys_v") var ostype: String = "",
    @SerializedName("processor") var processor: String = "",
    @SerializedName("version") var version: String = "",
    @SerializedName("pwd") var password: String = "",
    @SerializedName("ftoken") var pushToken: String = "",
    @SerializedName("udid") var UDID: String = "",
    @SerializedName("email") var username: String = "",
    @SerializedName("myip") var ip: String = ""
)
