/*
 * Carries eight link strings that Gson fills from snake_case JSON keys through SerializedName.
 */
package com.example.extremespeed.dataclas

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has an empty-string default, so Kotlin generates a no-argument constructor and a
 * key missing from the JSON leaves that link empty.
 */
data class ExternalLinksRes (
    @SerializedName("about_us_link")
    var aboutUsLink: String = "",
    @SerializedName("change_plan_link")
    var changePlanLink: String = "",
    @SerializedName("domain_link_1")
    var domainLink1: String = "",
    @SerializedName("domain_link_2")
    var domainLink2: String = "",
    @SerializedName("email_link")
    var emailLink: String = "",
    @SerializedName("get_support_link")
    var getSupportLink: String = "",
    @SerializedName("purchase_link")
    var purchaseLink: String = "",
    @SerializedName("whatsapp_link")
    var whatsappLink: String = ""
)
