/*
 * Room entity for the fav_server table, which Gson also maps to JSON through the SerializedName
 * keys.
 */
package com.example.extremespeed.data.dao

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * Composite key allows one row per username and ipId pair, so the same server can appear once for
 * each user; the key names the Kotlin properties, while JSON uses ip_id.
 */
@Entity(tableName = "fav_server", primaryKeys = ["username", "ipId"])
data class Fav(
    @field:SerializedName("ip_id")
    var ipId: Int = 0,
    @field:SerializedName("username")
    var username: String = "",
    @field:SerializedName("type")
    var type: Int = 0,
    @field:SerializedName("ipName")
    var ipName: String? = "",
    @field:SerializedName("isFav")
    var isFav: Int = 0,
    @field:SerializedName("is_fast_server")
    var isFastServer: Boolean = false,
    @field:SerializedName("ip")
    var ip: String? = "",
    @field:SerializedName("countryCode")
    var countryCode: String? = "",
    @field:SerializedName("is_free")
    var isFree: Boolean = false
)
