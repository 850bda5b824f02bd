/*
 * Connection states, covering both the settled and in-transition phases.
 */
package com.example.extremespeed.core.model

enum class VPNStatus {
    DISCONNECTING,
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
