/*
 * Lifecycle hooks passed to a VPN; only resume receives a Context.
 */
package com.example.extremespeed.core.interfaces

import android.content.Context

interface IVpnLifecycle {
    fun onVPNPause()

    fun onVPNDestroy()

    fun onVPNResume(passedContext: Context)

    fun onVPNStart()
}
