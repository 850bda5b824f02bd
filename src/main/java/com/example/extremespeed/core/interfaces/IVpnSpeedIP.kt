/*
 * Exposes download and upload speed as observable Long values.
 */
package com.example.extremespeed.core.interfaces

import androidx.lifecycle.LiveData

interface IVpnSpeedIP {
    val downloadSpeed: LiveData<Long>

    val uploadSpeed: LiveData<Long>
}
