package com.example.extremespeed

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the host's part only. It starts the back-end
 * stand-in, puts its address in the app's `fetchedUrl` setting, launches MainActivity, lets the splash go on,
 * prints the destination reached and saves a screenshot under target/ where the machine renders one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backend = AppHarness.backend()
        println("back-end stand-in at ${backend.baseUrl()}")
        val activity = AppHarness.launch()
        val destination = AppHarness.nav(activity).currentDestination!!
        println("reached ${activity.resources.getResourceEntryName(destination.id)} (${destination.displayName})")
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
        backend.stop()
    }
}
