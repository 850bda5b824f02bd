/*
 * These tests log a paid account in through AppHarness and then drive the home screen through its
 * views under Robolectric. They check labels, session fields, the navigation destination and
 * VPNService.status. Each test starts with home(), which registers the account, launches
 * MainActivity and logs in. pick() then rewrites the session fields the way the server list would
 * and re-enters home with a startConnect argument. AppHarness.session and VPNService.status are
 * shared by everything the app runs, so a test waits through shows() for each connect or
 * disconnect to reach the label before it clicks again.
 */
package com.example.extremespeed.ui

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.extremespeed.AppHarness
import com.example.extremespeed.AppHarness.context
import com.example.extremespeed.AppHarness.idle
import com.example.extremespeed.AppHarness.runServices
import com.example.extremespeed.AppHarness.session
import com.example.extremespeed.AppHarness.waitFor
import com.example.extremespeed.ConnectedState
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import com.example.extremespeed.dataclas.devices.LoggedInDeviceReqBody
import com.example.extremespeed.di.NetworkModule
import com.example.extremespeed.utilities.getUDID
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lornenex.singbox.bg.VPNService
import com.lornenex.singbox.constant.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import standin.api.BackendServer

/**
 * The home screen of a paid account of the back-end stand-in: the power button with each protocol
 * (the cores' services run as Android would run them), the start-connect argument, the network
 * details sheet, the drawer and log out; the refused cases: a plan run out, no network.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The accounts live in this backend. Every test registers a different email, so no test reads
     * the account state that another one left.
     */
    private val backend: BackendServer = AppHarness.backend()

    companion object {
        // JUnit 4 runs a @BeforeClass method once before the tests and needs it static, which
        // @JvmStatic gives the companion function.
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    /** Logged in through the login screen, which leaves a Shadowsocks server selected; VPN allowed once before, unless not. */
    private fun home(email: String, vpnAllowed: Boolean = true): MainActivity {
        // A null prepare result makes VpnService.prepare report the permission as already granted,
        // so connecting opens no system dialog. With vpnAllowed false this line is skipped and the
        // consent intent appears.
        if (vpnAllowed) ShadowVpnService.setPrepareResult(null)
        AppHarness.account(backend, email, paid = true)
        // The idle after logging in lets home finish loading the server and account before a test
        // reads its views.
        return AppHarness.launch().also { AppHarness.logIn(it, email); idle(500) }
    }

    /**
     * This is null when the controller has no current destination.
     */
    private val MainActivity.at get() = AppHarness.nav(this).currentDestination?.id
    /**
     * The lookup starts from root, so a row id that exists under two parents resolves to the one
     * meant. The drawer test uses this for crowncons under drawrerInner and under gradbg.
     */
    private fun MainActivity.click(id: Int, root: Int = R.id.drawerLayout) =
        findViewById<View>(root).findViewById<View>(id).performClick().also { idle(100) }
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The power button's label, which connectingUI / connectedUI / disConnectedUI set. */
    private fun MainActivity.shows(label: Int) = waitFor(30) { runServices(); text(R.id.text) == getString(label) }

    /** As the server list leaves the session when a protocol and a server are picked, then home. */
    private fun MainActivity.pick(protocol: String, type: Int, ipId: Int, startConnect: Boolean = false) {
        // The protocol name, the type and the server's ip id are written together, because home
        // reads all three to show and connect the server.
        session.currentlySelectedProtocol = protocol
        session.protocoltype = type
        session.lastSelectedServerIpId = ipId
        // The current entry is popped first, so the home that reads the new session values is a
        // fresh entry rather than one stacked above the old home.
        AppHarness.nav(this).popBackStack()
        AppHarness.nav(this).navigate(R.id.homeFragment, bundleOf("startConnect" to startConnect))
        idle(100)
    }

    /**
     * Only the capabilities of the active network change. With internet false the network is still
     * there, but it lacks NET_CAPABILITY_INTERNET, which is what the app's connectivity check
     * sees.
     */
    private fun online(internet: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun showsAccountAndSelectedServer() {
        val activity = home("show@example.com")
        // The city is filled asynchronously after home loads, so the test waits for it before the
        // synchronous asserts below.
        waitFor { activity.text(R.id.city) == "Singapore" }
        assertEquals("Singapore", activity.text(R.id.text2))
        assertEquals(R.drawable.flag_singapore, shadowOf(activity.findViewById<ImageView>(R.id.serverflag).drawable).createdFromResId)
        assertEquals("show@example.com", activity.text(R.id.emailtext))
        assertEquals(activity.getString(R.string.account_status_value_premium), activity.text(R.id.myAccountStatusTvval))
        assertEquals("30", activity.text(R.id.remaindaysval))
        // The announcement the app fetched at its start, in home's bar.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textcons).visibility)
        assertEquals("New WireGuard servers are online in every region.", activity.text(R.id.text3))
        // The power button's label is the connect text, because nothing has connected yet.
        assertEquals(activity.getString(R.string.connect_vpn_text), activity.text(R.id.text))
    }

    @Test
    fun shadowsocksAsksForTheVpnThenConnectsAndDisconnects() {
        // vpnAllowed is false, so the first click has to go through the consent activity that the
        // app starts for a result.
        val activity = home("shadow@example.com", vpnAllowed = false)
        activity.click(R.id.connectionbuttonconstraint)
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The system's VPN dialog: the user allows it, and Android remembers that.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // This sets later prepare calls to report the permission as granted, as Android would
        // after the user allows it.
        ShadowVpnService.setPrepareResult(null)
        activity.shows(R.string.disconnect_vpn)
        assertEquals(Status.Started, VPNService.status.value)
        assertEquals(activity.getString(R.string.protected_internet_status), activity.text(R.id.serverinfotext))
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
        assertEquals(Status.Stopped, VPNService.status.value)
    }

    @Test
    fun v2rayConnectsAndDisconnects() {
        val activity = home("vmess@example.com")
        // Protocol type 7 with ip id 701 selects a server whose city home shows as Seoul.
        activity.pick("V2ray", 7, 701)
        waitFor { activity.text(R.id.city) == "Seoul" }
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.disconnect_vpn)
        // The connect is recorded in the session flag that is specific to this protocol, besides
        // the label.
        assertTrue(session.getvmessvpnconnected())
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
    }

    @Test
    fun openVpnConnectsAndDisconnects() {
        val activity = home("ovpn@example.com")
        activity.pick("Open VPN", 1, 301)
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.disconnect_vpn)
        assertTrue(session.getopenvpnconnected())
        // What sing-box's service reports leaves an OpenVPN connection as it is.
        VPNService.status.value = Status.Stopped
        idle()
        // The view model keeps the OpenVPN connection's state even after sing-box's status has
        // changed to Stopped.
        assertEquals(ConnectedState.CONNECTED, activity.viewModel.connectedState.value)
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
    }

    @Test
    fun wireGuardConnectsWithTheBackEndsConfigAndDisconnects() {
        val activity = home("wireguard@example.com")
        // The network is set online before the connect, because the next test shows that WireGuard
        // starts nothing without it.
        online(true)
        activity.pick("WireGuard", 5, 201)
        activity.click(R.id.connectionbuttonconstraint)
        waitFor { activity.text(R.id.text) == activity.getString(R.string.connecting) }
        // While the connect is in progress, the power button's background is an animation
        // drawable.
        assertTrue(activity.findViewById<View>(R.id.powerbutton).background is AnimationDrawable)
        activity.shows(R.string.disconnect_vpn)
        // The session keeps the server id from the config the backend sent, and a tunnel name with
        // the app's prefix.
        assertEquals("21", session.lastSelectedVpnServerId)
        assertTrue(session.lastSelectedTunnelName!!.startsWith("extremespeed"))
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
        assertEquals(Status.Stopped, VPNService.status.value)
    }

    @Test
    fun withoutNetworkWireGuardStartsNothing() {
        val activity = home("offline@example.com")
        online(false)
        activity.pick("WireGuard", 5, 201)
        activity.click(R.id.connectionbuttonconstraint)
        // The loop alternates looper idling with real sleeps, so background work has time to run
        // before the asserts.
        repeat(40) { idle(50); Thread.sleep(50) } // time for the server look-up a connect would make
        assertEquals(ConnectedState.NOT_CONNECTED, activity.viewModel.connectedState.value)
        assertEquals("", session.lastSelectedVpnServerId)
        // No service start is queued, so no core was launched.
        assertNull(shadowOf(activity.application).peekNextStartedService())
    }

    @Test
    fun startConnectConnectsOnce() {
        val activity = home("once@example.com")
        // No click is made here: the startConnect argument alone makes the re-entered home
        // connect.
        activity.pick("Open VPN", 1, 601, startConnect = true)
        activity.shows(R.string.disconnect_vpn)
        val loads = mutableListOf<Any>()
        // observeForever delivers the current value at once, so loads already holds one entry
        // before home is shown again.
        activity.viewModel.lastSelectedServer.observeForever { loads += it }
        activity.click(R.id.settingsscons)
        AppHarness.nav(activity).popBackStack()
        // A second entry means the home re-entered from settings has read its server, so its
        // startConnect handling has had a chance to run.
        waitFor { loads.size >= 2 } // the home shown again has read its server
        Thread.sleep(300).also { idle(1000) }
        // After the return, no service start is queued and the label still reads disconnect, so
        // the argument connected only once.
        assertNull(shadowOf(activity.application).peekNextStartedService())
        assertEquals(activity.getString(R.string.disconnect_vpn), activity.text(R.id.text))
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
    }

    @Test
    fun planRunOutSendsThePowerButtonAndStartConnectToPayment() {
        val activity = home("late@example.com")
        // The test waits for the login response to be stored before the plan is marked run out, so
        // the change is seen on the next reload.
        waitFor { activity.viewModel.loginrespone.value != null }
        // The account is marked paid with -1, which the backend then reports on the next account
        // read.
        backend.markPaid("late@example.com", -1)
        activity.pick("Shadowshock", 4, 102)
        // Re-entering home made the app reload the account, and the session user type now reflects
        // the backend's change.
        waitFor { session.userType == "3" }
        activity.click(R.id.connectionbuttonconstraint)
        // The power button sends the user to payment instead of connecting.
        assertEquals(R.id.paymentWVFragment, activity.at)
        activity.pick("Shadowshock", 4, 102, startConnect = true)
        // The startConnect argument is refused the same way, and no core runs afterwards.
        assertEquals(R.id.paymentWVFragment, activity.at)
        assertEquals(Status.Stopped, VPNService.status.value)
    }

    @Test
    fun networkDetailsSheetTellsProtectedFromUnprotected() {
        val activity = home("sheet@example.com")
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.disconnect_vpn)
        activity.click(R.id.connectedserverinfoconstraint)
        idle(300)
        // The sheet is a BottomSheetDialog, and the latest dialog Robolectric recorded is the one
        // just opened.
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Safe network details", sheet.findViewById<TextView>(R.id.localnetworktext)!!.text)
        assertEquals("Singapore", sheet.findViewById<TextView>(R.id.servervalue)!!.text)
        assertEquals("Shadowshock", sheet.findViewById<TextView>(R.id.protocolvalue)!!.text)
        // While connected, the upload speed unit is hidden.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.upspeedunit)!!.visibility)
        sheet.findViewById<View>(R.id.close)!!.performClick()
        // The close view dismisses the sheet.
        assertFalse(sheet.isShowing)
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.connect_vpn_text)
        activity.click(R.id.connectedserverinfoconstraint)
        idle(300)
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Unprotected internet status", sheet.findViewById<TextView>(R.id.localnetworktext)!!.text)
        // When disconnected, the protocol shows the placeholder dashes instead of a name.
        assertEquals("- - -", sheet.findViewById<TextView>(R.id.protocolvalue)!!.text)
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val activity = home("drawer@example.com")
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Robolectric draws no frames: the slide ends by the frame step a draw would make.
        val slide = { idle(1000); drawer.computeScroll(); idle() }
        activity.click(R.id.menubutton).also { slide() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.click(R.id.backBtn).also { slide() }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // Each triple is a drawer row, the destination it must open and the root to search for the
        // row in. crowncons is listed twice, once for each parent that holds it.
        for ((row, screen, root) in listOf(Triple(R.id.settingsscons, R.id.settingsFragment, R.id.drawrerInner),
            Triple(R.id.supportcons, R.id.supportFragment, R.id.drawrerInner), Triple(R.id.devicecons, R.id.deviceListragment, R.id.drawrerInner),
            Triple(R.id.crowncons, R.id.paymentWVFragment, R.id.drawrerInner), Triple(R.id.crowncons, R.id.paymentWVFragment, R.id.gradbg))) {
            activity.click(row, root)
            assertEquals(screen, activity.at)
            // Popping after each row returns to home, so the next row is clicked from the same
            // place.
            AppHarness.nav(activity).popBackStack().also { idle(100) }
        }
        activity.click(R.id.aboutcons)
        // The about row opens an external activity with a view intent instead of a destination in
        // the graph.
        assertEquals("https://api.service.example/about", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun logOutStopsTheCoresSignsOffAndShowsLogIn() {
        val activity = home("logout@example.com")
        // The test connects first, so logging out has a running core to stop.
        activity.click(R.id.connectionbuttonconstraint)
        activity.shows(R.string.disconnect_vpn)
        activity.click(R.id.logoutcons)
        assertEquals(R.id.loginFragment, activity.at)
        // The core stops asynchronously after the move to the login screen, so the test waits for
        // it.
        waitFor { VPNService.status.value == Status.Stopped }
        assertFalse(session.isUserLoggedIn)
        val devices = LoggedInDeviceReqBody("secret1", activity.getUDID(), "logout@example.com")
        // The backend is asked directly for this device's logged-in devices, and it starts
        // answering 403 once the sign-off from the log out has reached it.
        waitFor { NetworkModule.retrofitNetwork().getLoggedInDevices("${backend.baseUrl()}/get-logged-in-devices", devices).execute().code() == 403 }
    }
}
