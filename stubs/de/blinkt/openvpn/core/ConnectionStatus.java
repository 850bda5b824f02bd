// Stand-in for the OpenVPN engine (ics-openvpn, de.blinkt.openvpn), which is not served by any
// registry: the connection levels that the stand-in VpnStatus reports.
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
