/*
 * Static helpers that each forward one call to an Android platform API: building empty
 * package-info flags and an IpPrefix, casting to OnBackInvokedCallback, adding or excluding a
 * VpnService route, and registering a back callback at overlay or default priority. None of them
 * holds state.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.net.IpPrefix;
import android.net.VpnService;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.example.extremespeed.BackInvokedDispatcher;

import java.net.InetAddress;

public abstract class CompatibilityHelpers {

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero sets no flags, so only the default package details are requested.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static IpPrefix createIpPrefix(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Unchecked cast: an object that is not a callback throws ClassCastException, while null
        // passes through.
        return (OnBackInvokedCallback) callback;
    }

    public static void addVpnRoute(VpnService.Builder builder, IpPrefix prefix) {
        builder.addRoute(prefix);
    }

    public static void registerHighPriorityBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedDispatcher callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void excludeVpnRoute(VpnService.Builder builder, IpPrefix prefix) {
        builder.excludeRoute(prefix);
    }
}
