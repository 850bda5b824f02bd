// Stand-in for the OpenVPN engine (ics-openvpn, de.blinkt.openvpn), which is not served by any
// registry: keeps the profile (.ovpn text) to run and the record of the connected profile.
package de.blinkt.openvpn.core;

import android.content.Context;

public class ProfileManager {
    private static final String PREFS = "openvpn_profiles";
    private static final String LAST_CONNECTED = "lastConnectedProfile";
    private static String tmpprofile;

    public static synchronized void setTemporaryProfile(Context context, String config) {
        tmpprofile = config;
    }

    static synchronized String getTemporaryProfile() {
        return tmpprofile;
    }

    static void setConnectedVpnProfile(Context context, String uuid) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST_CONNECTED, uuid).apply();
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(LAST_CONNECTED).apply();
    }
}
