/*
 * Start and stop calls with no result; starting needs an Activity and profile, stopping any
 * Context.
 */
package com.example.extremespeed.core.interfaces

import android.app.Activity
import android.content.Context
import com.example.extremespeed.core.model.VpnProfile

interface IStartStop {
    fun startVpn(vpnProfile: VpnProfile, passedContext: Activity)
    fun stopVpn(passedContext: Context)
}
