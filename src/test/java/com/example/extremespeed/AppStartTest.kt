/*
 * Robolectric tests of the app's first start and its back-key handling. A BackendServer is brought
 * up once per class, since each test's Application start fetches from it. The tests then read the
 * stored session, drive MainActivity from the splash to login and beyond, and press back as window
 * input. They check stored links and announcements, the notification channels, where navigation
 * lands, and whether the activity finishes.
 */
package com.example.extremespeed

import android.app.NotificationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The start of a fresh install, as Android runs it: Application, then MainActivity with its
 * splash, which leads to the login screen, where the back key ends the activity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    @Test
    fun startStoresTheBackEndsLinksDomainAndAnnouncement() {
        // backend() clears accounts and waits until the start has stored fetchedUrl, so the
        // session reads below see the fetched values.
        AppHarness.backend()
        val session = AppHarness.session
        assertEquals("https://api.service.example/app-api-v1", session.fetchedUrl)
        assertEquals("https://api.service.example/purchase", session.configData.purchaseLink)
        // The expected texts come from the JSON resource rather than being copied into the test.
        val announcements = javaClass.getResourceAsStream("/standin/api/announcements.json")!!.reader().use { JsonParser.parseReader(it) }.asJsonObject
        val activity = AppHarness.launch()
        // The title arrives after a network answer, so the main looper is run until it is filled.
        AppHarness.waitFor { activity.findViewById<TextView>(R.id.announcementTitle).text.isNotEmpty() }
        // The screen shows announcement_two, while the session keeps announcement_one as its
        // title.
        assertEquals(announcements["announcement_two"].asString, activity.findViewById<TextView>(R.id.announcementTitle).text.toString())
        assertEquals(announcements["announcement_one"].asString, session.getannouncementtitle())
    }

    @Test
    fun freshInstallReachesLoginAndBackFinishes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        // Both channels must already exist after the Application start, before any screen does
        // anything.
        assertNotNull(notificationManager.getNotificationChannel("openvpn_bg"))
        assertNotNull(notificationManager.getNotificationChannel("openvpn_newstat"))

        // MainActivity registers its back callback with the window's OnBackInvokedDispatcher on
        // API 33+, which Android calls only for apps that opt in to it (the manifest's
        // enableOnBackInvokedCallback).
        AppHarness.backCallbackFromManifest()
        // setup() creates, starts and resumes the activity, and the splash is the first
        // destination.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.fragmentContainerView)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)

        // Advances the main looper 2600 ms, after which navigation must have reached login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        backKey(activity)
        // The log tag shows that the login screen's own back handling ran.
        assertTrue(ShadowLog.getLogsForTag("onloginback").isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheResetCodeScreenFinishes() {
        val backend = AppHarness.backend()
        AppHarness.account(backend, "reset@example.com")
        val activity = AppHarness.launch()
        // Opens the forgotten-password screen, and the submit below needs the account made above.
        activity.findViewById<View>(R.id.forgetlayout).performClick()
        AppHarness.idle()
        activity.findViewById<EditText>(R.id.emailET).setText("reset@example.com")
        activity.findViewById<View>(R.id.forgetpassbutton).performClick()
        // The verify screen appears only after the server answers, hence waitFor.
        AppHarness.waitFor { AppHarness.nav(activity).currentDestination?.id == R.id.forgetPasswordverifyFragment }
        backKey(activity)
        assertTrue(activity.isFinishing)
    }

    /**
     * Recreating the activity at 1000 ms, before the splash has left, must still yield one login
     * destination.
     */
    @Test
    fun splashMadeAgainLeavesOnceAndBackOnASubScreenActsOnce() {
        AppHarness.backCallbackFromManifest()
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHarness.idle(1000)
        controller = controller.recreate()
        AppHarness.idle(2600)
        val nav = AppHarness.nav(controller.get())
        // The pair of current id and previous entry checks that login sits alone on the back stack
        // and was not pushed twice.
        assertEquals(R.id.loginFragment to null, nav.currentDestination?.id to nav.previousBackStackEntry)

        controller.get().findViewById<View>(R.id.registerbutton).performClick()
        // One press on the register screen must return to login, and only once.
        backKey(controller.get())
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // The press is done with: the app going to the background and back doesn't repeat it.
        controller.pause().stop().start().resume()
        AppHarness.idle()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // The activity stays open because the single press was used to go back to login.
        assertFalse(controller.get().isFinishing)
    }

    /** The back key, as the focused window receives it. */
    private fun backKey(activity: MainActivity) {
        // Window focus is given first, so the key events reach the activity as they would a
        // focused window.
        Shadow.extract<ShadowViewRootImpl>(activity.window.decorView.viewRootImpl).callWindowFocusChanged(true)
        // Down followed by up makes one complete press, and the idle below runs whatever the press
        // posted to the main looper.
        activity.window.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.window.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
