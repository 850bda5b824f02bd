/*
 * Tunnel protocol kinds, plus NONE as a value for no protocol.
 */
package com.example.extremespeed.core.model

enum class VPNType {
    NONE, OPENVPN, OPENCONNECT, WIREGUARD, IPSECIKEV2, SINGBOX
}
