/*
 * Room row keyed by username, so there is one row per username; Gson reads both fields from the
 * matching JSON keys.
 */
package com.example.extremespeed.data.dao

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "loggedin_user", primaryKeys = ["username"])
data class Loggedinuser(
    @SerializedName("username")
    var username: String = "",
    @SerializedName("password")
    var password: String = ""
)
