package com.example.extremespeed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the host's part only. It starts the back-end
 * stand-in before the app, waits for the `fetchedUrl` that the app's start stores, launches MainActivity, lets
 * the splash go on, prints the destination reached with its announcement and saves a screenshot under target/
 * where the machine renders one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    @Test
    fun start() {
        val backend = AppHarness.backend()
        println("back-end stand-in at ${backend.baseUrl()}; the app stored fetchedUrl ${AppHarness.session.fetchedUrl}")
        val activity = AppHarness.launch()
        val destination = AppHarness.nav(activity).currentDestination!!
        println("reached ${activity.resources.getResourceEntryName(destination.id)} (${destination.displayName})")
        val announcement = activity.findViewById<TextView?>(R.id.announcementTitle)
        AppHarness.waitFor { announcement == null || announcement.text.isNotEmpty() }
        println("announcement: ${announcement?.text}")
        try {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start-screen.png")
        } catch (e: Throwable) {
            println("no screenshot on this machine: $e")
        }
    }
}
