package com.example.extremespeed.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

/**
 * Upper-case ISO country code of the SIM, else of the mobile network, else of the device locale;
 * null when none of them names a country.
 */
fun getDeviceCountryCode(context: Context): String? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val code = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
        ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }
        ?: context.resources.configuration.locales[0].country
    return code.takeIf { it.isNotEmpty() }?.uppercase()
}

@JvmName("deviceCountryCodeOf")
fun Context.getDeviceCountryCode(): String? = getDeviceCountryCode(this)

/**
 * True when the system is built with test keys or an su binary is found in the usual places.
 */
fun getRootedState(): Boolean {
    if (Build.TAGS?.contains("test-keys") == true) return true
    val paths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su")
    return paths.any { File(it).exists() }
}

/**
 * The device's ANDROID_ID, the id the back-end knows this device by; empty when the system has none.
 */
@SuppressLint("HardwareIds")
fun getUDID(activity: Activity): String {
    return Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

@JvmName("udidOf")
fun Activity.getUDID(): String = getUDID(this)

/**
 * True when the active network reports internet capability.
 */
fun Activity.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
