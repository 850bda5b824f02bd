package com.example.extremespeed.ui

import android.view.View
import android.widget.TextView
import com.example.extremespeed.AppHarness
import com.example.extremespeed.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun explore() {
        val backend = AppHarness.backend()
        try {
            AppHarness.account(backend, "hana@example.com")
            val activity = AppHarness.launch()
            AppHarness.logIn(activity, "hana@example.com")
            val nav = AppHarness.nav(activity)
            println("DEST " + activity.resources.getResourceEntryName(nav.currentDestination!!.id))
            AppHarness.idle(500)
            println("DEST " + activity.resources.getResourceEntryName(nav.currentDestination!!.id))
            println("TEXT " + activity.findViewById<TextView>(R.id.text).text + " city " + activity.findViewById<TextView>(R.id.city).text)
        } finally { backend.stop() }
    }
}
