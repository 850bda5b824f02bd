package com.example.extremespeed.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * One server of a user's bundle. Keyed by username and ipId, so the same server is stored once per
 * user. Room names columns after the properties; Gson reads the snake_case keys of ip_bundle.
 */
@Entity(tableName = "ip_bundle", primaryKeys = ["username", "ipId"])
data class IpBundle(
    @field:SerializedName("ip_id")
    var ipId: Int = 0,
    @field:SerializedName("username")
    var username: String = "",
    @field:SerializedName("bundle_name")
    var bundleName: String? = "",
    @field:SerializedName("config")
    var config: String? = "",
    @field:SerializedName("connection_type")
    var connectionType: Int = 0,
    @field:SerializedName("country_code")
    var countryCode: String? = "",
    @field:SerializedName("country_name")
    var countryName: String? = "",
    @field:SerializedName("ip")
    var ip: String? = "",
    @field:SerializedName("ip_config")
    var ipConfig: String? = "",
    @field:SerializedName("ip_name")
    var ipName: String? = "",
    @field:SerializedName("is_adblocker")
    var isAdblocker: Int = 0,
    @field:SerializedName("is_fast_server")
    var isFastServer: Int = 0,
    @field:SerializedName("is_free")
    var isFree: Int = 0,
    @field:SerializedName("is_gaming")
    var isGaming: Int = 0,
    @field:SerializedName("is_online_stream")
    var isOnlineStream: Int = 0,
    @field:SerializedName("lat")
    var lat: String? = "",
    @field:SerializedName("lng")
    var lng: String? = "",
    @field:SerializedName("network")
    var network: Int = 0,
    @field:SerializedName("note")
    var note: String? = "",
    @field:SerializedName("platform")
    var platform: String? = "",
    @field:SerializedName("priority")
    var priority: Int = 0,
    @field:SerializedName("server_city")
    var serverCity: String? = "",
    @field:SerializedName("site")
    var site: String? = "",
    @field:SerializedName("ssl_ip")
    var sslIp: String? = "",
    @field:SerializedName("type")
    var type: Int = 0,
    @field:SerializedName("type_txt")
    var typeTxt: String? = "",
    @field:SerializedName("vpn_server_id")
    var vpnServerId: Int = 0,
    @field:SerializedName("is_fav")
    var isFav: Int = 0,
    @field:SerializedName("isconnected")
    var isconnected: Boolean = false,
    @field:SerializedName("last_selected_time")
    @ColumnInfo(defaultValue = "0")
    var lastSelectedTime: Long = 0
)
