package com.example.extremespeed.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.AppHarness
import com.example.extremespeed.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerListScreenTest {
    @Test
    fun explore() {
        val backend = AppHarness.backend()
        try {
            AppHarness.account(backend, "ann@example.com")
            val activity = AppHarness.launch()
            AppHarness.logIn(activity, "ann@example.com")
            val nav = AppHarness.nav(activity)
            println("DEST " + activity.resources.getResourceEntryName(nav.currentDestination!!.id))
            AppHarness.idle(500)
            nav.navigate(R.id.serverListFragment)
            AppHarness.idle(500)
            val rv = activity.findViewById<RecyclerView>(R.id.countryRecycler)
            AppHarness.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
            println("COUNT " + rv.adapter?.itemCount)
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            for (i in 0 until rv.childCount) {
                val c = rv.getChildAt(i)
                println("ROW " + c.findViewById<TextView>(R.id.countrynameparen).text)
            }
        } finally { backend.stop() }
    }
}
