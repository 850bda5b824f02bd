package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class SignUpReq(
    @SerializedName("name") var name: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("repassword") var repassword: String = "",
    @SerializedName("country_code") var countryCode: String = "",
    @SerializedName("is_free") var isFree: Int = 0
)
