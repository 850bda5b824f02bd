package com.example.extremespeed.dataclas

import com.example.extremespeed.data.dao.PurchasePackage
import com.google.gson.annotations.SerializedName

data class InAppPaymentPageData(
    @SerializedName("iapp_android_packages") var iappAndroidPackages: List<PurchasePackage> = emptyList(),
    @SerializedName("premium_features_list") var premiumFeaturesList: List<String> = emptyList()
)
