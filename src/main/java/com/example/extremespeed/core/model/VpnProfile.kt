/*
 * Immutable connection input: protocol type, credentials, config text and server IP.
 */
package com.example.extremespeed.core.model

data class VpnProfile(
    val vpnType: VPNType,
    val userName: String,
    val password: String,
    val vpnConfig: String,
    val serverIP: String
)
