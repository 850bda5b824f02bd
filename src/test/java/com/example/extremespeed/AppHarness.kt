package com.example.extremespeed

import android.app.Service
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.di.NetworkModule
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.sessionmanager.SessionManagerModule
import java.io.File
import java.security.Security
import java.time.Duration
import java.util.Properties
import org.conscrypt.Conscrypt
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowApplication
import standin.api.BackendServer

/**
 * What the host does for the screen tests: the back-end stand-in on this machine, where the hosts the app
 * names resolve (surefire's argLine), an account made through the stand-in's HTTP calls, the app started
 * as Android starts it, and the main looper run while the network answers.
 */
object AppHarness {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    val session: SessionManager
        get() = SessionManagerModule.provideSessionManager(SessionManagerModule.provideSharedPreferences(context))

    private var server: BackendServer? = null

    /**
     * The stand-in on 127.0.0.1:443, started once, from a test class's @BeforeClass: the app's
     * Application.onCreate, which Robolectric runs before each test, fetches from it. Its TLS is made
     * with Conscrypt first, as Robolectric sets it up for the app.
     */
    fun backendUp(): BackendServer = server ?: run {
        if (Security.getProvider("Conscrypt") == null) Security.insertProviderAt(Conscrypt.newProvider(), 1)
        BackendServer.start(443).also { server = it }
    }

    /** The stand-in with no accounts, once the app's start has stored its links and its own `fetchedUrl`. */
    fun backend(): BackendServer = backendUp().also {
        it.reset()
        waitFor { !session.fetchedUrl.isNullOrEmpty() }
    }

    /** A signed-up, verified account; paid only where the test says so, through the stand-in's own call. */
    fun account(backend: BackendServer, email: String, password: String = "secret1", paid: Boolean = false) {
        val api = NetworkModule.retrofitNetwork()
        api.signUp("${backend.baseUrl()}/sign-up", SignUpReq(email.substringBefore('@'), email, password, password, "US", 0)).execute()
        api.tokenVerify("${backend.baseUrl()}/token-verification", Tokenreq(email, backend.tokenFor(email), 1)).execute()
        if (paid) backend.markPaid(email, 30)
    }

    /**
     * The manifest's android:enableOnBackInvokedCallback, as Android reads it to call the activity's
     * OnBackInvokedCallback: Robolectric doesn't take it from the manifest's text, so it is set here.
     */
    fun backCallbackFromManifest() {
        val config = Properties().apply { AppHarness::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) } }
        val manifest = File(config.getProperty("android_merged_manifest")).readText()
        val value = Regex("android:enableOnBackInvokedCallback=\"(\\w+)\"").find(manifest)?.groupValues?.get(1)
        ShadowApplication.setEnableOnBackInvokedCallback(value == "true")
    }

    /** MainActivity created, started and resumed, with the splash gone by. */
    fun launch(): MainActivity {
        backCallbackFromManifest()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2600)
        return activity
    }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.fragmentContainerView)

    /** Logs in through the login screen and waits until the app leaves it. */
    fun logIn(activity: MainActivity, email: String, password: String = "secret1") {
        activity.findViewById<EditText>(R.id.emailET).setText(email)
        activity.findViewById<EditText>(R.id.passwordedit).setText(password)
        activity.findViewById<View>(R.id.loginbutton).performClick()
        waitFor { nav(activity).currentDestination?.id != R.id.loginFragment }
    }

    private val services = mutableMapOf<String, ServiceController<Service>>()
    private var servicesOf: Context? = null

    /** What Android does with the services the app starts and stops: one instance per class, made at its first start. */
    @Suppress("UNCHECKED_CAST")
    fun runServices() {
        val app = shadowOf(context as android.app.Application)
        if (servicesOf !== context) services.clear().also { servicesOf = context }
        generateSequence { app.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            (services[name]?.withIntent(intent) ?: Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
                .also { services[name] = it }).startCommand(0, 1)
        }
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds: network and Room answers come on other threads. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(20)
        }
        assertTrue("condition not reached in $seconds s", done())
    }
}
