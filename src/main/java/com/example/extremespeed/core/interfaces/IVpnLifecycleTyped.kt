/*
 * Lifecycle hooks matching IVpnLifecycle, except every call also carries the VPNType it applies
 * to.
 */
package com.example.extremespeed.core.interfaces

import android.content.Context
import com.example.extremespeed.core.model.VPNType

interface IVpnLifecycleTyped {
    fun onVPNPause(vpnType: VPNType)
    fun onVPNDestroy(vpnType: VPNType)
    fun onVPNResume(vpnType: VPNType, passedContext: Context)
    fun onVPNStart(vpnType: VPNType)
}
