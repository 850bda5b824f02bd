/*
 * Declares the connection contract: start a tunnel for a profile or disconnect, each call
 * returning its status as observable LiveData.
 */
package com.example.extremespeed.core.interfaces

import android.app.Activity
import androidx.lifecycle.LiveData
import com.example.extremespeed.core.model.VPNStatus
import com.example.extremespeed.core.model.VpnProfile

interface ICoreVpn {
    fun startConnect(passedActivity: Activity, vpnProfile: VpnProfile): LiveData<VPNStatus>

    fun disconnect(): LiveData<VPNStatus>

    fun setVpnType(vpnType: VpnProfile)
}
