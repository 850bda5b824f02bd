package com.example.extremespeed.core

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.extremespeed.MainActivity
import com.example.extremespeed.core.model.VPNStatus
import com.example.extremespeed.core.model.VPNType
import com.example.extremespeed.core.model.VpnProfile
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lornenex.singbox.constant.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

/**
 * The two VPN cores as MainActivity holds them, with configs like the back-end stand-in serves, and
 * the countdown service. Android would start the services the cores ask for; here the test runs
 * each started service from the intent the app sent.
 */
@RunWith(RobolectricTestRunner::class)
class VpnCoresTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val servers = javaClass.getResourceAsStream("/standin/api/servers.json")!!.reader().use { JsonParser.parseReader(it) as JsonArray }
    private fun config(type: Int) = servers.map { it.asJsonObject }.first { it["type"].asInt == type }["config"]

    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun runStartedService(): ServiceController<Service> {
        assertTrue(idleUntil { shadowOf(app).peekNextStartedService() != null })
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
    }

    @Test
    fun singBoxConfigStartsAndStopsAndBrokenOneNeverStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val core = activity.singboxCore
        val seen = mutableListOf<Status>()
        core.serviceStatus!!.observeForever { seen += it }

        core.startConnect(config(4).toString())
        // The VPN permission is asked first; the user grants it, and Android remembers that.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        ShadowVpnService.setPrepareResult(null)
        runStartedService()
        assertTrue(idleUntil { core.serviceStatus!!.value == Status.Started })
        core.stopService()
        assertTrue(idleUntil { core.serviceStatus!!.value == Status.Stopped })

        seen.clear()
        core.startConnect("""{"outbounds":[{"tag":"proxy","server":"127.0.0.11"}]}""")
        runStartedService()
        assertTrue(idleUntil { core.serviceStatus!!.value == Status.Stopped })
        assertFalse(Status.Started in seen)
    }

    @Test
    fun ovpnConnectsThenDisconnectsAndOneWithoutRemoteNeverConnects() {
        ShadowVpnService.setPrepareResult(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val core = activity.openVpnCore
        val seen = mutableListOf<VPNStatus>()
        core.currentVpnState.observeForever { seen += it }

        core.startVpn(VpnProfile(VPNType.OPENVPN, "", "", config(1).asString, ""), activity)
        val service = runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(VPNStatus.CONNECTING, VPNStatus.CONNECTED), seen.drop(1))
        core.stopVpn(activity)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VPNStatus.DISCONNECTED, core.currentVpnState.value)

        seen.clear()
        core.startVpn(VpnProfile(VPNType.OPENVPN, "", "", "client\ndev tun\nproto udp\n", ""), activity)
        runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(VPNStatus.CONNECTING, VPNStatus.DISCONNECTED), seen)
    }

    @Test
    fun countdownBroadcastReachesMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startService()
        val service = runStartedService()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:00:00", activity.viewModel.curTime.value)
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:00:00", activity.viewModel.curTime.value)
    }
}
