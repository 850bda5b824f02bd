/*
 * Runs MainActivity's sing-box and OpenVPN cores and its countdown service under Robolectric,
 * using server configs read from the servers.json test resource. Each test builds the activity and
 * records every status the core's LiveData reports. It then starts a connection and has the
 * requested service run through AppHarness, because Robolectric only records a startService call.
 * A broken config is fed in afterwards to check that the core never reports Started or CONNECTED
 * for it.
 */
package com.example.extremespeed.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.extremespeed.AppHarness
import com.example.extremespeed.AppHarness.waitFor
import com.example.extremespeed.MainActivity
import com.example.extremespeed.core.model.VPNStatus
import com.example.extremespeed.core.model.VPNType
import com.example.extremespeed.core.model.VpnProfile
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lornenex.singbox.constant.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * The two VPN cores as MainActivity holds them, with configs like the back-end stand-in serves, and
 * the countdown service. Android would start the services the cores ask for; here AppHarness runs them.
 */
@RunWith(RobolectricTestRunner::class)
class VpnCoresTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Parsed once per test instance; each entry carries a type and the config served for it.
     */
    private val servers = javaClass.getResourceAsStream("/standin/api/servers.json")!!.reader().use { JsonParser.parseReader(it) as JsonArray }
    /**
     * The config element of the first server of the given type; type 4 feeds the sing-box core
     * below and type 1 the OpenVPN core.
     */
    private fun config(type: Int) = servers.map { it.asJsonObject }.first { it["type"].asInt == type }["config"]

    /** Runs the service the app started, once it has asked Android for it. */
    private fun runStartedService() {
        // Waits until a service start has been recorded, so AppHarness.runServices has a request
        // to run.
        waitFor { shadowOf(app).peekNextStartedService() != null }
        AppHarness.runServices()
    }

    @Test
    fun singBoxConfigStartsAndStopsAndBrokenOneNeverStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val core = activity.singboxCore
        val seen = mutableListOf<Status>()
        // Every status is kept so the broken-config case can check that Started never appeared.
        core.serviceStatus!!.observeForever { seen += it }

        core.startConnect(config(4).toString())
        // The VPN permission is asked first; the user grants it, and Android remembers that.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // With a null prepare result, later VpnService.prepare calls report no consent needed, so
        // the second start skips the dialog.
        ShadowVpnService.setPrepareResult(null)
        runStartedService()
        waitFor { core.serviceStatus!!.value == Status.Started }
        core.stopService()
        waitFor { core.serviceStatus!!.value == Status.Stopped }

        seen.clear()
        // An outbound with no type: the service is run, but the core ends in Stopped without
        // passing Started.
        core.startConnect("""{"outbounds":[{"tag":"proxy","server":"127.0.0.11"}]}""")
        runStartedService()
        waitFor { core.serviceStatus!!.value == Status.Stopped }
        assertFalse(Status.Started in seen)
    }

    @Test
    fun ovpnConnectsThenDisconnectsAndOneWithoutRemoteNeverConnects() {
        // Set before the activity is built, so the OpenVPN start asks for no permission.
        ShadowVpnService.setPrepareResult(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val core = activity.openVpnCore
        val seen = mutableListOf<VPNStatus>()
        core.currentVpnState.observeForever { seen += it }

        core.startVpn(VpnProfile(VPNType.OPENVPN, "", "", config(1).asString, ""), activity)
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        // drop(1) skips the value observeForever delivered on registering; the profile then goes
        // CONNECTING, CONNECTED.
        assertEquals(listOf(VPNStatus.CONNECTING, VPNStatus.CONNECTED), seen.drop(1))
        core.stopVpn(activity)
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VPNStatus.DISCONNECTED, core.currentVpnState.value)

        seen.clear()
        core.startVpn(VpnProfile(VPNType.OPENVPN, "", "", "client\ndev tun\nproto udp\n", ""), activity)
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        // After clear no first value is replayed, so the list starts at CONNECTING; a config with
        // no remote line ends in DISCONNECTED.
        assertEquals(listOf(VPNStatus.CONNECTING, VPNStatus.DISCONNECTED), seen)
    }

    @Test
    fun countdownBroadcastReachesMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startService()
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        // The countdown value reaches the activity's view model through the broadcast once the
        // service has run.
        assertEquals("00:00:00", activity.viewModel.curTime.value)
        activity.stopService()
        // The stop goes through the same queued services, so they are run once more before curTime
        // is checked.
        AppHarness.runServices()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:00:00", activity.viewModel.curTime.value)
    }
}
