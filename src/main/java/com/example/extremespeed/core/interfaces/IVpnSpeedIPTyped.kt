/*
 * Per-VPNType variant of IVpnSpeedIP that also exposes the current IP, which may be null.
 */
package com.example.extremespeed.core.interfaces

import androidx.lifecycle.LiveData
import com.example.extremespeed.core.model.VPNType

interface IVpnSpeedIPTyped {
    fun getDownloadSpeed(vpnType: VPNType): LiveData<Long>

    fun getUploadSpeed(vpnType: VPNType): LiveData<Long>

    fun getCurrentIp(vpnType: VPNType): LiveData<String?>
}
