package com.example.extremespeed

import android.app.NotificationManager
import android.os.Looper
import android.view.KeyEvent
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The start of a fresh install, as Android runs it: Application, then MainActivity with its
 * splash, which leads to the login screen, where the back key ends the activity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallReachesLoginAndBackFinishes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notificationManager.getNotificationChannel("openvpn_bg"))
        assertNotNull(notificationManager.getNotificationChannel("openvpn_newstat"))

        // MainActivity registers its back callback with the window's OnBackInvokedDispatcher on
        // API 33+, which Android calls only for apps that opt in to it (the manifest's
        // enableOnBackInvokedCallback, which Robolectric takes from here).
        ShadowApplication.setEnableOnBackInvokedCallback(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.fragmentContainerView)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        // The back key, as the focused window receives it.
        Shadow.extract<ShadowViewRootImpl>(activity.window.decorView.viewRootImpl).callWindowFocusChanged(true)
        activity.window.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.window.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("onloginback").isNotEmpty())
        assertTrue(activity.isFinishing)
    }
}
