package com.example.extremespeed.dataclas.devices

import com.google.gson.annotations.SerializedName

data class DeviceListRes(
    @SerializedName("device_list") var deviceList: List<DevicesItem?>? = emptyList()
)
