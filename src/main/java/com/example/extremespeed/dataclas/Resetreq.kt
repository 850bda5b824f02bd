package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class Resetreq(
    @SerializedName("username") var username: String = "",
    @SerializedName("reset_token") var resetToken: String = "",
    @SerializedName("new_password") var newPassword: String = "",
    @SerializedName("confirm_password") var confirmPassword: String = ""
)
