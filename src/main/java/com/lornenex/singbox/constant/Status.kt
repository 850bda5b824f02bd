package com.lornenex.singbox.constant

/**
 * State of the module's VPN service. Starting and Stopping last while a change is on its way.
 */
enum class Status {
    Stopped,
    Starting,
    Started,
    Stopping
}
