package com.example.extremespeed.dataclas

import com.example.extremespeed.data.dao.IpBundle
import com.google.gson.annotations.SerializedName

/**
 * LoginRes
 * This data class is used to represent the response from the login API.
 * It contains the response code, message, IP bundle, expiration details, user type, banner settings, and account information.
 */
data class LoginRes(
    @SerializedName("response_code")var responseCode: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("ip_bundle") var ipBundle: List<IpBundle> = emptyList(),
    @SerializedName("expire_in_days") var expireInDays: Int = 0,
    @SerializedName("validity_date") var validityDate: String = "",
    @SerializedName("expired_at") var expiredAt: String = "",
    @SerializedName("user_type") var userType: Int = 0,
    @SerializedName("show_banner") var showBanner: String = "",
    @SerializedName("show_full_screen") var showFullScreen: String = "",
    @SerializedName("user_status") var userStatus: String = "",
    @SerializedName("announcement_content")var announcement_content: String = "",
    @SerializedName("announcement_title")var announcement_title: String = "",
    @SerializedName("account_id")var accountId: String = "",
    @SerializedName("contact_email")var contactEmail: String = "",
    @SerializedName("website_url")var websiteUrl: String = "",
    @SerializedName("in_app_payment_page_data")var inAppPaymentPageData: InAppPaymentPageData = InAppPaymentPageData
    (),
    @SerializedName("anti_tracker") var antiTracker: String? = "",
    @SerializedName("adult_content_blocker") var adultContentBlocker: String? = "",
)
