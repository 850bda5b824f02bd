/*
 * Holds two announcement texts that Gson reads from snake_case JSON keys, each defaulting to
 * empty.
 */
package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

data class AnnouncementRes (
    @SerializedName("announcement_one")
    var announcementOne: String = "",
    @SerializedName("announcement_two")
    var announcementTwo: String = ""
)
