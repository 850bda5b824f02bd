/*
 * Reports VPN state as observable status and connected-time text, plus snapshot flags for
 * connection and service preparation.
 */
package com.example.extremespeed.core.interfaces

import android.app.Activity
import androidx.lifecycle.LiveData
import com.example.extremespeed.core.model.VPNStatus

interface IVpnStatus {
    fun prepareVPNService(context: Activity)

    val vpnConnectedStatus: LiveData<VPNStatus>

    val connectedTime: LiveData<String>

    val isVpnConnected: Boolean

    val isVpnServicePrepared: Boolean
}
