/*
 * These tests check the screens reached from home's drawer, plus the plan, payment and page viewer
 * screens. Each test logs in through loggedIn, or through its own sequence for an expired account,
 * then opens a screen by a drawer row or by navigation. It asserts the destination, the started
 * intents and view texts. started() takes the next intent from Robolectric's queue, so each call
 * consumes one start. The last test builds the Html activity directly for each page value and
 * checks that its URL names an existing asset.
 */
package com.example.extremespeed.ui

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.AppHarness
import com.example.extremespeed.AppHarness.idle
import com.example.extremespeed.AppHarness.session
import com.example.extremespeed.AppHarness.waitFor
import com.example.extremespeed.Html
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.api.BackendServer

/**
 * The screens reached from home's drawer (settings, support, devices), the plan and payment screens
 * and the bundled page viewer, each driven through its views against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val backend: BackendServer = AppHarness.backend()

    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    /**
     * Unpaid accounts land on the payment screen after logging in, which the unpaid test relies
     * on.
     */
    private fun loggedIn(email: String, paid: Boolean = true): MainActivity {
        AppHarness.account(backend, email, paid = paid)
        return AppHarness.launch().also { AppHarness.logIn(it, email) }
    }

    /**
     * Unlike home's click, this searches the whole activity with no root.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle(100) }

    private val MainActivity.at get() = AppHarness.nav(this).currentDestination?.id

    /**
     * Each call removes the intent it returns, so two rows must be clicked before two calls.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun settingsRowsOpenProtocolSystemVpnSettingsAndHome() {
        val activity = loggedIn("settings@example.com")
        activity.click(R.id.settingsscons)
        assertEquals(R.id.settingsFragment, activity.at)

        activity.click(R.id.killswitchconstraint)
        // The kill switch row opens the system VPN settings.
        assertEquals(Settings.ACTION_VPN_SETTINGS, activity.started().action)
        activity.click(R.id.protocolcons)
        assertEquals(R.id.settingstoProtocolFragment, activity.at)

        AppHarness.nav(activity).popBackStack().also { idle(100) }
        activity.click(R.id.close)
        assertEquals(R.id.homeFragment, activity.at)
        // The entry under the current home is also home, so close navigates to a new home rather
        // than popping back.
        assertEquals(R.id.homeFragment, AppHarness.nav(activity).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun supportRowsOpenTheLinksTheAppFetchedAtItsStart() {
        val activity = loggedIn("support@example.com")
        activity.click(R.id.supportcons)

        activity.click(R.id.emailcons)
        // The support rows open links fetched when the app started: a mailto for email and a web
        // link for the chat row.
        assertEquals("mailto:support@api.service.example", activity.started().dataString)
        activity.click(R.id.whatsappcons)
        assertEquals("https://api.service.example/support/whatsapp", activity.started().dataString)
        activity.click(R.id.close)
        assertEquals(R.id.homeFragment, activity.at)
    }

    @Test
    fun planListsThePackagesStoredAtLogInAndBackFollowsTheLogin() {
        val activity = loggedIn("plan@example.com")
        AppHarness.nav(activity).navigate(R.id.planFragment).also { idle(100) }
        val recycler = activity.findViewById<RecyclerView>(R.id.planRecycler)
        // The wait lasts until the adapter holds the four packages stored at login.
        waitFor { recycler.adapter?.itemCount == 4 }
        // Scrolling makes position 3 laid out, so findViewHolderForAdapterPosition does not return
        // null.
        recycler.scrollToPosition(3).also { idle(100) }
        val year = recycler.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(activity.getString(R.string.month12), year.findViewById<TextView>(R.id.premiumtext).text)
        // The price is shown with one decimal and the yuan string.
        assertEquals("306.0 ${activity.getString(R.string.yuan)}", year.findViewById<TextView>(R.id.price3).text)
        assertEquals("Save 15%", year.findViewById<TextView>(R.id.sixper).text)

        activity.click(R.id.arrowback)
        assertEquals(R.id.homeFragment, activity.at)
        AppHarness.nav(activity).navigate(R.id.planFragment).also { idle(100) }
        // With the session marked logged out, back leads to login instead of home.
        session.isUserLoggedIn = false
        activity.click(R.id.arrowback)
        assertEquals(R.id.loginFragment, activity.at)
    }

    @Test
    fun unpaidLogInShowsThePurchaseLinkAndBackGoesHomeStillUnpaid() {
        val activity = loggedIn("free@example.com", paid = false)
        assertEquals(R.id.paymentWVFragment, activity.at)
        // The payment web view has loaded the purchase page.
        assertEquals("https://api.service.example/purchase", shadowOf(activity.findViewById<WebView>(R.id.upperWebView)).lastLoadedUrl)

        activity.click(R.id.arrowback)
        assertEquals(R.id.homeFragment, activity.at)
        // Going back leaves the session user type unchanged.
        assertEquals("3", session.userType)
    }

    @Test
    fun expiredLogInBackSetsTheAccountOfflineAndReturnsToLogIn() {
        AppHarness.account(backend, "expired@example.com")
        // Marking the account paid with -1 before logging in makes the app open payment straight
        // away.
        backend.markPaid("expired@example.com", -1)
        val activity = AppHarness.launch().also { AppHarness.logIn(it, "expired@example.com") }
        assertEquals(R.id.paymentWVFragment, activity.at)

        // A non-empty message is set first, so the wait below shows that back cleared it.
        session.message = "pending"
        activity.click(R.id.arrowback)
        assertEquals(R.id.loginFragment, activity.at)
        waitFor { session.message == "" }
    }

    @Test
    fun deviceListShowsTheDevicesTheBackEndReports() {
        val activity = loggedIn("devices@example.com")
        activity.click(R.id.devicecons)
        val recycler = activity.findViewById<RecyclerView>(R.id.deviceRecycler)
        waitFor { recycler.childCount == 1 }
        // The single row names this device by its Build model and Android release.
        assertEquals("${Build.MODEL} , Android ${Build.VERSION.RELEASE}",
            recycler.getChildAt(0).findViewById<TextView>(R.id.connectdevice2).text)

        activity.click(R.id.close)
        assertEquals(R.id.homeFragment, activity.at)
    }

    @Test
    fun htmlShowsEachBundledPageAndUpOpensTheMainActivity() {
        val pages = mutableSetOf<String>()
        // Values 1001 to 1005 each select one bundled page.
        for (value in 1001..1005) {
            val html = Robolectric.buildActivity(Html::class.java, Intent().putExtra("value", value)).setup().get()
            val url = shadowOf(html.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
            // AssetManager.open throws if the file is missing, so this checks that the loaded URL
            // names a bundled asset.
            html.assets.open(url.removePrefix("file:///android_asset/")).close()
            pages += url
            // Only the last page tests the up button, because pressing it finishes the activity.
            if (value < 1005) continue
            // The toolbar's navigation button is its first ImageButton child.
            html.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
            val up = shadowOf(html).nextStartedActivity
            // The intent must resolve to an activity that the package manager knows.
            assertNotNull(html.packageManager.resolveActivity(up, 0))
            assertEquals(MainActivity::class.java.name, up.component?.className)
            assertTrue(html.isFinishing)
        }
        // Five different URLs mean that each value loaded its own page.
        assertEquals(5, pages.size)
    }
}
