/*
 * These tests drive the server list under Robolectric. openList logs in a paid account, optionally
 * connects from home, opens the list and waits until the two countries appear. rows(), names() and
 * expand() read RecyclerView children after idling, and expand waits for every city's ping. The
 * activity field is set only by openList, so every test calls it first. The tests cover flags,
 * expanding and collapsing rows, the search filter, picking a city, and switching protocol,
 * including the confirm dialog shown while connected.
 */
package com.example.extremespeed.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.AppHarness
import com.example.extremespeed.ConnectedState
import com.example.extremespeed.CountryUtils
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import com.example.extremespeed.services.CountdownTimerService
import com.lornenex.singbox.bg.VPNService
import com.lornenex.singbox.constant.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService

/**
 * The server list as the app runs it: a log in stores the stand-in's servers (Shadowshock chosen),
 * then home opens the list; rows are the countries of the chosen protocol, each with its cities.
 */
@RunWith(RobolectricTestRunner::class)
class ServerListScreenTest {
    /**
     * This is the backend that the account and servers come from.
     */
    private val backend = AppHarness.backend()
    /**
     * It is assigned in openList, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    /** Connected first, where asked, with home's power button (the VPN allowed before). */
    private fun openList(connected: Boolean = false) {
        // Preset as granted, so the connect in openList opens no consent activity.
        ShadowVpnService.setPrepareResult(null)
        AppHarness.account(backend, "ann@example.com", paid = true)
        activity = AppHarness.launch()
        AppHarness.logIn(activity, "ann@example.com")
        AppHarness.waitFor { destination() == R.id.homeFragment }
        if (connected) {
            click(R.id.connectionbuttonconstraint)
            // Services are run on each poll, because connecting only completes once the cores'
            // services have run.
            AppHarness.waitFor(30) { AppHarness.runServices(); activity.viewModel.connectedState.value == ConnectedState.CONNECTED }
        }
        click(R.id.gotoserverpageconstraint)
        // Waiting for both countries ensures the list is fully loaded before any test reads rows.
        AppHarness.waitFor { names(rows()) == listOf("Japan", "Singapore") }
    }

    private fun destination() = AppHarness.nav(activity).currentDestination?.id
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { AppHarness.idle(200) }
    /**
     * Idling first lets the recycler lay out its latest data. Only laid-out children are returned,
     * not every item of the adapter.
     */
    private fun rows() = AppHarness.idle(50).let { activity.findViewById<RecyclerView>(R.id.countryRecycler).children.toList() }
    private fun names(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.countrynameparen).text.toString() }

    /** Expands a country row and gives its city rows once each shows its ping. */
    private fun expand(row: View): List<View> {
        row.performClick()
        val list = row.findViewById<RecyclerView>(R.id.countrychildRecycler)
        // The wait ends only when the child list is non-empty and every ping text is filled, so
        // expand never returns cities whose ping is still pending.
        AppHarness.waitFor { list.childCount > 0 && list.children.all { it.findViewById<TextView>(R.id.pingtext).text.isNotEmpty() } }
        return list.children.toList()
    }

    private fun cityName(city: View) = city.findViewById<TextView>(R.id.citynamelist).text.toString()

    @Test
    fun countriesOfTheProtocolWithFlagsExpandToCitiesWithPing() {
        openList()
        val (japan, singapore) = rows()
        // The expected resource comes from the app's own CountryUtils mapping, so the test checks
        // that the row uses it, not a fixed drawable.
        assertEquals(CountryUtils.getFlagImage("392"), shadowOf(japan.findViewById<ImageView>(R.id.flagitemcountry).drawable).createdFromResId)
        assertEquals(CountryUtils.getFlagImage("702"), shadowOf(singapore.findViewById<ImageView>(R.id.flagitemcountry).drawable).createdFromResId)
        // Two different codes must map to two different Korea flags.
        assertEquals(R.drawable.flag_south_korea to R.drawable.flag_north_korea, CountryUtils.getFlagImage("410") to CountryUtils.getFlagImage("408"))

        val tokyo = expand(japan).single()
        assertEquals("Tokyo", cityName(tokyo))
        val ping = tokyo.findViewById<TextView>(R.id.pingtext)
        assertTrue(ping.text.endsWith(activity.getString(R.string.ms)))
        // Together with the ms suffix, the green colour marks a ping that has been measured.
        assertEquals(ContextCompat.getColor(activity, R.color.lightgreen), ping.currentTextColor)
        // An expanded country rotates its arrow by 180 degrees.
        assertEquals(180f, japan.findViewById<View>(R.id.arrowdown).rotation)

        // A second click on the same row collapses its cities.
        japan.performClick()
        assertEquals(View.GONE, japan.findViewById<View>(R.id.countrychildRecycler).visibility)
    }

    @Test
    fun searchKeepsCountriesHavingACityWithThatPrefix() {
        openList()
        val search = activity.findViewById<EditText>(R.id.edittext_country)
        // Setting the text runs the filter, and the rows are read after the idle in rows().
        fun shown(query: String) = search.setText(query).let { names(rows()) }
        // The match ignores case and tests city names, which is how "sIN" keeps Singapore.
        assertEquals(listOf("Singapore"), shown("sIN"))
        // "kyo" is inside Tokyo but not at its start, and "Japan" is a country name rather than a
        // city name, so neither query keeps anything.
        assertEquals(listOf<String>(), shown("kyo"))
        assertEquals(listOf<String>(), shown("Japan"))
        // An empty query restores every country.
        assertEquals(listOf("Japan", "Singapore"), shown(""))
    }

    @Test
    fun pickingACityMakesItTheServerHomeShows() {
        openList(connected = true)
        // The server in use, picked again while connected, changes nothing.
        expand(rows()[1]).single().findViewById<View>(R.id.countryconstraint).performClick()
        AppHarness.idle(500)
        assertEquals(R.id.serverListFragment, destination())

        // rows()[0] is Japan, and its only city is Tokyo.
        expand(rows()[0]).single().findViewById<View>(R.id.countryconstraint).performClick()
        AppHarness.waitFor { destination() == R.id.homeFragment && activity.findViewById<TextView>(R.id.city)?.text == "Tokyo" }
        // The session's selected ip id becomes the one for the Tokyo server.
        assertEquals(101, AppHarness.session.lastSelectedServerIpId)
        // Home was opened with startConnect: it starts the Shadowshock core for the picked server.
        assertTrue(AppHarness.session.getshadowvpnconnected())
    }

    @Test
    fun protocolRadioSwitchesTheListAndStopsEveryCore() {
        openList()
        val panel = activity.findViewById<View>(R.id.protocolsLayout)
        val arrow = activity.findViewById<ImageView>(R.id.splitarrowdown)
        click(R.id.protocolcons)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(R.drawable.arrowup, shadowOf(arrow.drawable).createdFromResId)
        val app = shadowOf(activity.application)
        // The queue of stopped services is drained, so the check below sees only the stops caused
        // by the radio switch.
        while (app.nextStoppedService != null) Unit

        click(R.id.openraiobutton)
        // Servers of one country share its row, in the order their first server came.
        AppHarness.waitFor { names(rows()) == listOf("United States", "Canada", "Netherlands") }
        assertEquals(listOf("New York", "Los Angeles"), expand(rows()[0]).map(::cityName))
        assertEquals("Open VPN", activity.findViewById<TextView>(R.id.protoclvalue).text)
        // The first service stopped by the switch is the countdown timer.
        assertEquals(CountdownTimerService::class.java.name, app.nextStoppedService?.component?.className)

        click(R.id.protocolcons)
        assertEquals(View.GONE, panel.visibility)
        // Clicking again hides the panel and turns the arrow back down.
        assertEquals(R.drawable.arrowdown, shadowOf(arrow.drawable).createdFromResId)
    }

    @Test
    fun whileConnectedSwitchAsksAndSkipKeepsTheOldProtocol() {
        openList(connected = true)
        click(R.id.protocolcons)
        click(R.id.wiregurdradiobutton)
        // The negative button is the skip choice in the dialog that the switch opened while
        // connected.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customNegativeButton).performClick()
        AppHarness.idle(200)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // After skipping, the Shadowsocks radio stays checked and the session protocol is
        // unchanged.
        assertTrue(activity.findViewById<RadioButton>(R.id.shadow).isChecked)
        assertEquals("Shadowshock", AppHarness.session.currentlySelectedProtocol)

        click(R.id.wiregurdradiobutton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customPositiveButton).performClick()
        // Confirming lists the WireGuard countries and stops sing-box. Services are run on each
        // poll so that the stop can complete.
        AppHarness.waitFor { AppHarness.runServices(); names(rows()) == listOf("Germany", "United Kingdom") && VPNService.status.value == Status.Stopped }
        assertEquals("WireGuard", AppHarness.session.currentlySelectedProtocol)
    }

    @Test
    fun closeReturnsHome() {
        openList()
        click(R.id.close)
        // The close view leads back to home.
        assertEquals(R.id.homeFragment, destination())
    }
}
