/*
 * Drives the login, sign-up, verification and password-reset screens of a launched MainActivity
 * against the test back-end. Tests type into fields and click buttons through small MainActivity
 * extensions that idle the main looper after each click. Accounts are prepared with
 * AppHarness.account or directly through the app's Retrofit service, so a test can build refusal
 * cases: a sign-up never verified, a device already taken, a plan that has ended. Each test then
 * waits on what the screen shows: the errorwarning text, the current navigation destination, a
 * toast or the back stack. Some tests also check what the back-end recorded.
 */
package com.example.extremespeed.ui

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.extremespeed.AppHarness
import com.example.extremespeed.AppHarness.idle
import com.example.extremespeed.AppHarness.waitFor
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.dataclas.devices.LoggedInDeviceReqBody
import com.example.extremespeed.di.DatabaseModule
import com.example.extremespeed.di.NetworkModule
import com.example.extremespeed.utilities.getUDID
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.api.BackendServer

/** The account screens in the running app against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var backend: BackendServer
    /**
     * The app's Retrofit service, called with full URLs built from backend.baseUrl to prepare
     * accounts outside the screens.
     */
    private val api = NetworkModule.retrofitNetwork()

    @Before fun start() { backend = AppHarness.backend() }

    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Each click is followed by idle, so the screen's reaction on the main looper has run before
     * the next check.
     */
    private fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * The text only while the view is VISIBLE, so a hidden errorwarning reads as null instead of
     * its old text.
     */
    private fun MainActivity.shown(id: Int): String? =
        findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    private fun MainActivity.visible(vararg ids: Int) = ids.all { findViewById<View>(it).visibility == View.VISIBLE }
    /**
     * The current navigation destination id, or null when the controller has none.
     */
    private fun MainActivity.at() = AppHarness.nav(this).currentDestination?.id
    /**
     * Spreads a four-character code over four fields, one character each, e.g. "4821" puts 4 in
     * emailET and 1 in pinet3; emailET is the first code box on the verification screens.
     */
    private fun MainActivity.code(code: String) =
        listOf(R.id.emailET, R.id.pinet, R.id.pinet2, R.id.pinet3).forEachIndexed { i, id -> type(id, code.substring(i, i + 1)) }
    /**
     * A code that cannot match the real token: 2222 when the token is 1111, else 1111.
     */
    private fun wrong(token: String) = if (token == "1111") "2222" else "1111"
    /**
     * Signs up without verifying, which leaves an account the login refuses with toasttext7.
     */
    private fun signUpOnly(email: String) =
        api.signUp("${backend.baseUrl()}/sign-up", SignUpReq(email.substringBefore('@'), email, "secret1", "secret1", "US", 0)).execute()
    /**
     * Logs a device in directly, with the secret1 password every account here is given.
     */
    private fun deviceLogIn(email: String, udid: String) =
        api.loginApiCall("${backend.baseUrl()}/login", LoginReqbody(username = email, password = "secret1", UDID = udid)).execute()

    @Test
    fun paidAccountLogsInToHomeWithServersStored() {
        AppHarness.account(backend, "ann@example.com", paid = true)
        val activity = AppHarness.launch()
        // The login screen asks the geo-IP lookup for this device's address, which the log in sends as myip.
        waitFor { AppHarness.session.getlocalipadd() == "127.0.0.1" }
        // An unknown email is tried first and must show toasttext3.
        activity.type(R.id.emailET, "nobody@example.com")
        activity.type(R.id.passwordedit, "secret1")
        activity.click(R.id.loginbutton)
        waitFor { activity.shown(R.id.errorwarning) == activity.getString(R.string.toasttext3) }
        AppHarness.logIn(activity, "ann@example.com")
        assertEquals(R.id.homeFragment, activity.at())
        // The answer is handled once, though the button was pressed twice.
        assertEquals(1, ShadowLog.getLogsForTag("loginresponseipbun").size)
        // The database from DatabaseModule on the activity's context holds the servers the login
        // stored.
        val dao = DatabaseModule.providesDatabase(activity).IpBundleDao()
        // ann is paid, and her rows of type 4 or 1 are among what was stored.
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAllServerList("ann@example.com", 4, 1) }.isNotEmpty())
        // Asks the back-end for ann's devices; the answer holds the myip the login sent, the
        // address the geo-IP lookup gave.
        val devices = Gson().toJson(LoggedInDeviceReqBody("secret1", activity.getUDID(), "ann@example.com"))
        val answer = OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl()}/get-logged-in-devices")
            .post(devices.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        assertTrue(answer, answer.contains("\"myip\":\"127.0.0.1\""))
    }

    @Test
    fun unpaidAccountLogsInToPayment() {
        AppHarness.account(backend, "bob@example.com", paid = false)
        val activity = AppHarness.launch()
        AppHarness.logIn(activity, "bob@example.com")
        // Gives the navigation after login time to reach the payment screen.
        idle(500)
        assertEquals(R.id.paymentWVFragment, activity.at())
    }

    @Test
    fun loginRefusalsShowInErrorwarning() {
        // Each account is set up for one refusal: cid never verified, dan already on another
        // device, eve on three phones, fay with a plan that has ended.
        signUpOnly("cid@example.com")
        AppHarness.account(backend, "dan@example.com", paid = false)
        deviceLogIn("dan@example.com", "other")
        AppHarness.account(backend, "eve@example.com", paid = true)
        (1..3).forEach { deviceLogIn("eve@example.com", "phone$it") }
        AppHarness.account(backend, "fay@example.com")
        backend.markPaid("fay@example.com", -1)
        val activity = AppHarness.launch()

        // An empty form shows both empty-field warnings.
        activity.click(R.id.loginbutton)
        assertTrue(activity.visible(R.id.emailemptywarning, R.id.passwordemptywaringin))

        listOf(
            "nobody@example.com" to activity.getString(R.string.toasttext3),
            "cid@example.com" to activity.getString(R.string.toasttext7),
            "dan@example.com" to activity.getString(R.string.diffdev),
            "eve@example.com" to "您已达到允许的设备数量上限",
        ).forEach { (email, message) ->
            activity.type(R.id.emailET, email)
            // Both fields are retyped each round, since the same fields are reused for every
            // email.
            activity.type(R.id.passwordedit, "secret1")
            activity.click(R.id.loginbutton)
            // eve's refusal is compared as the back-end words it, not through a string resource.
            waitFor { activity.shown(R.id.errorwarning) == message }
        }
        // An expired plan leads to the payment screen.
        AppHarness.logIn(activity, "fay@example.com")
        assertEquals(R.id.paymentWVFragment, activity.at())
    }

    @Test
    fun loginScreenEyeLinksAndKeyboard() {
        val activity = AppHarness.launch()
        val password = activity.findViewById<EditText>(R.id.passwordedit)
        val eye = activity.findViewById<ImageView>(R.id.passwordvisibility)
        activity.click(R.id.passwordvisibility)
        // The eye toggles the password between visible text and masked, and its icon between
        // openeye and eyeclose.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        assertEquals(R.drawable.openeye, shadowOf(eye.drawable).createdFromResId)
        activity.click(R.id.passwordvisibility)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        assertEquals(R.drawable.eyeclose, shadowOf(eye.drawable).createdFromResId)

        // The keyboard takes the lower part of the visible frame, then gives it back.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val layout = activity.window.decorView.viewTreeObserver
        val height = ShadowDisplay.getDefaultDisplay().height
        // A layout pass at full height first, so the shrink below is measured against it.
        layout.dispatchOnGlobalLayout()
        // Taking 300 pixels off the display height and dispatching a layout plays the keyboard
        // opening; appVersion must then be GONE.
        display.setHeight(height - 300)
        layout.dispatchOnGlobalLayout()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appVersion).visibility)
        display.setHeight(height)
        layout.dispatchOnGlobalLayout()
        // Lets the label come back once the frame has its full height again.
        idle(100)
        assertTrue(activity.visible(R.id.appVersion))

        // The register and forgot links each lead to their screen, and their back buttons return
        // to login.
        activity.click(R.id.registerbutton)
        assertEquals(R.id.signypFragment, activity.at())
        activity.click(R.id.backtosigin)
        activity.click(R.id.forgetlayout)
        assertEquals(R.id.forgetpasswordFragment, activity.at())
        activity.click(R.id.backtosignincons)
        assertEquals(R.id.loginFragment, activity.at())
    }

    @Test
    fun signUpRefusals() {
        AppHarness.account(backend, "hal@example.com")
        val activity = AppHarness.launch()
        activity.click(R.id.registerbutton)
        // Without the terms box ticked, sign-up stops at the terms warning.
        activity.click(R.id.signupbutton)
        assertEquals(activity.getString(R.string.termagree), activity.shown(R.id.errorwarning))

        activity.findViewById<CheckBox>(R.id.termchecked).isChecked = true
        // With terms ticked but fields empty, each empty field shows its warning.
        activity.click(R.id.signupbutton)
        assertTrue(activity.visible(R.id.emailemptywarning, R.id.passwordemptywaringin, R.id.retypepasswordemptywaringin))

        activity.type(R.id.userNameET, "hal2")
        activity.type(R.id.passwordedit, "secret1")
        activity.type(R.id.retypepasswordedit, "secret1")
        // With no back-end to answer, the progress bar doesn't stay.
        val url = AppHarness.session.fetchedUrl
        // Pointing fetchedUrl at a closed port makes the sign-up call fail; the progress bar must
        // then hide.
        AppHarness.session.fetchedUrl = "https://localhost:1/app-api-v1"
        activity.type(R.id.emailET, "hal2@example.com")
        activity.click(R.id.signupbutton)
        waitFor { !activity.visible(R.id.progress) }
        // Restored so the refusals below reach the back-end.
        AppHarness.session.fetchedUrl = url
        // hal's email is taken (toasttext5); hal-at-example has no @ and is refused with
        // toasttext9.
        listOf("hal@example.com" to R.string.toasttext5, "hal-at-example" to R.string.toasttext9).forEach { (email, message) ->
            activity.type(R.id.emailET, email)
            activity.click(R.id.signupbutton)
            waitFor { activity.shown(R.id.errorwarning) == activity.getString(message) }
        }
        activity.click(R.id.passwordvisibility)
        // Only the input class is compared, masking out the variation bits.
        assertEquals(InputType.TYPE_CLASS_TEXT, activity.findViewById<EditText>(R.id.passwordedit).inputType and InputType.TYPE_MASK_CLASS)
    }

    @Test
    fun signUpGoesThroughTheCodeToDoneThenLogIn() {
        val activity = AppHarness.launch()
        activity.click(R.id.registerbutton)
        activity.type(R.id.userNameET, "ida")
        activity.type(R.id.emailET, "ida@example.com")
        activity.type(R.id.passwordedit, "secret1")
        activity.type(R.id.retypepasswordedit, "secret1")
        activity.findViewById<CheckBox>(R.id.termchecked).isChecked = true
        activity.click(R.id.signupbutton)
        waitFor { activity.at() == R.id.signupverificationFragment }
        // The verification screen shows the username in quotes.
        assertEquals("'ida'", activity.shown(R.id.emailadd))
        activity.click(R.id.verifybutton)
        // Verifying with empty code fields shows the empty warning.
        assertTrue(activity.visible(R.id.emailemptywarning))

        val token = backend.tokenFor("ida@example.com")!!
        activity.code(wrong(token))
        activity.click(R.id.verifybutton)
        // Idles inside the wait, so the toast raised by the refused code gets posted.
        waitFor { idle(100); ShadowToast.getTextOfLatestToast() == "Invalid User or Token!" }

        activity.code(token)
        activity.click(R.id.verifybutton)
        waitFor { activity.at() == R.id.signupdoneFragment }
        // The done screen sits on the back stack above the verification screen.
        assertEquals(R.id.signupverificationFragment, AppHarness.nav(activity).previousBackStackEntry?.destination?.id)
        activity.click(R.id.loginbutton)
        assertEquals(R.id.loginFragment, activity.at())
        // The new account logs in from another device, so the verification reached the back-end.
        assertEquals(1, deviceLogIn("ida@example.com", "phone").body()!!.responseCode)
    }

    @Test
    fun forgottenPasswordIsResetThenLogsIn() {
        AppHarness.account(backend, "joe@example.com", paid = true)
        val activity = AppHarness.launch()
        activity.click(R.id.forgetlayout)
        activity.type(R.id.emailET, "joe@example.com")
        activity.click(R.id.forgetpassbutton)
        waitFor { activity.at() == R.id.forgetPasswordverifyFragment }
        activity.code(backend.tokenFor("joe@example.com")!!)
        activity.click(R.id.verifybutton)
        waitFor { activity.at() == R.id.resetpaswordFragment }
        // On the reset screen the new password goes in the field whose id is emailET.
        activity.type(R.id.emailET, "newpass1")
        activity.type(R.id.retypepasset, "newpass1")
        activity.click(R.id.savenewpassbutton)
        waitFor { activity.at() == R.id.forgetpassdoneFragment }
        activity.click(R.id.loginbutton)
        // Logs in with the new password and reaches home.
        AppHarness.logIn(activity, "joe@example.com", "newpass1")
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun forgotPasswordRefusals() {
        AppHarness.account(backend, "kim@example.com")
        val activity = AppHarness.launch()
        activity.click(R.id.forgetlayout)
        activity.click(R.id.forgetpassbutton)
        // An empty email shows the empty warning before any call.
        assertTrue(activity.visible(R.id.emailemptywarning))
        activity.type(R.id.emailET, "nobody@example.com")
        activity.click(R.id.forgetpassbutton)
        waitFor { activity.shown(R.id.errorwarning) == activity.getString(R.string.notreguser) }

        activity.type(R.id.emailET, "kim@example.com")
        activity.click(R.id.forgetpassbutton)
        waitFor { activity.at() == R.id.forgetPasswordverifyFragment }
        assertEquals("kim@example.com", activity.shown(R.id.emailadd))
        // After five seconds of idling, the change-email countdown reads 24 sec.
        idle(5000)
        assertEquals("Change email available after 24 sec", activity.shown(R.id.changemeail))
        activity.click(R.id.verifybutton)
        assertTrue(activity.visible(R.id.emailemptywarning))
        val token = backend.tokenFor("kim@example.com")!!
        activity.code(wrong(token))
        activity.click(R.id.verifybutton)
        // A wrong code shows invalidtoken in errorwarning.
        waitFor { activity.shown(R.id.errorwarning) == activity.getString(R.string.invalidtoken) }

        activity.code(token)
        activity.click(R.id.verifybutton)
        waitFor { activity.at() == R.id.resetpaswordFragment }
        assertEquals(R.id.forgetPasswordverifyFragment, AppHarness.nav(activity).previousBackStackEntry?.destination?.id)
        activity.type(R.id.emailET, "newpass1")
        activity.type(R.id.retypepasset, "newpass2")
        activity.click(R.id.savenewpassbutton)
        // Mismatched passwords are caught on the screen with a toast.
        assertEquals("Password and Confirm Password do not match.", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.emailET, "")
        activity.type(R.id.retypepasset, "")
        activity.click(R.id.savenewpassbutton)
        // The toast for empty fields comes later, so the wait idles between checks; the screen
        // stays on reset.
        waitFor { idle(100); ShadowToast.getTextOfLatestToast() == "The new password field is required." }
        assertEquals(R.id.resetpaswordFragment, activity.at())
        activity.type(R.id.emailET, "newpass1")
        activity.type(R.id.retypepasset, "newpass1")
        activity.click(R.id.savenewpassbutton)
        waitFor { activity.at() == R.id.forgetpassdoneFragment }
        // The done screen sits on the back stack above the reset screen.
        assertEquals(R.id.resetpaswordFragment, AppHarness.nav(activity).previousBackStackEntry?.destination?.id)
    }
}
