/*
 * Drives each network call of LoginSignupViewModel, MainViewModel and SettingsViewModel against
 * the back-end AppHarness brings up. It checks what each LiveData answers, and also what the call
 * leaves in SessionManager, the database or the back-end's own records. setUp builds the same
 * chain the app uses: a SessionManager over the app's SharedPreferences, a MainDatabase with its
 * four DAOs, and a MainRepository over NetworkModule's Retrofit service. Most tests first make a
 * verified account through account, then call a view model through post. post notes the LiveData's
 * current value, makes the call and waits until the value is replaced by another object. answered
 * counts notifications instead, and awaitChange serves calls that hand back a LiveData of their
 * own.
 */
package com.example.extremespeed.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.example.extremespeed.AppHarness
import com.example.extremespeed.AppHarness.waitFor
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.data.db.MainDatabase
import com.example.extremespeed.dataclas.Forgetpassreq
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.Offlineonlinereq
import com.example.extremespeed.dataclas.Resetreq
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.dataclas.WGConDisReqBody
import com.example.extremespeed.dataclas.devices.DevicesItem
import com.example.extremespeed.di.DaosModule
import com.example.extremespeed.di.DatabaseModule
import com.example.extremespeed.di.NetworkModule
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.sessionmanager.SessionManagerModule
import com.example.extremespeed.viewModels.LoginSignupViewModel
import com.example.extremespeed.viewModels.MainViewModel
import com.example.extremespeed.viewModels.SettingsViewModel
import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.BackendServer

/**
 * Each network call of the view models, made through the app's own NetworkModule, MainRepository
 * and SessionManager (the fetchedUrl the app's start stored: the back-end stand-in), and what the call posts.
 */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {

    /**
     * Hands out the token mailed to an email (tokenFor) and changes an account's plan (markPaid),
     * so tests can reach states the screens alone would not.
     */
    private lateinit var backend: BackendServer
    /**
     * Rebuilt in setUp before every test; lateinit because JUnit makes the instance before setUp
     * runs.
     */
    private lateinit var db: MainDatabase
    private lateinit var sessionManager: SessionManager
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        // Fetched only after backendUp has run in @BeforeClass.
        backend = AppHarness.backend()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app's own providers, so this SessionManager reads the SharedPreferences the app's
        // start wrote, fetchedUrl included; the view models build their URLs from it, as the last
        // test shows by pointing it at a closed port.
        sessionManager = SessionManagerModule.provideSessionManager(SessionManagerModule.provideSharedPreferences(context))
        // Every DAO the repository needs comes from this one database, so rows a login stores can
        // be read back through the same repository.
        db = DatabaseModule.providesDatabase(context)
        repository = MainRepository(
            NetworkModule.retrofitNetwork(), DaosModule.providesPurchasePackagesDao(db),
            DaosModule.providesIpBundleDao(db), DaosModule.providesFavDao(db), DaosModule.providesLoggeduserDao(db)
        )
    }

    companion object {
        @JvmStatic @BeforeClass fun backendUp() { AppHarness.backendUp() }
    }

    @Test
    fun signUpCreatesAnAccountAndRefusesATakenEmail() {
        val vm = LoginSignupViewModel(repository, sessionManager)
        // signupRes holds nothing yet, so post waits for the first answer; the `!!` fails the test
        // if that answer is null.
        val res = post(vm.signupRes) { vm.getSignup(SignUpReq("alice", "alice@example.org", "pw", "pw", "US", 0)) }!!
        assertEquals(200, res.statusCode)
        assertEquals(true, vm.signupcompleted.value)
        // The back-end keeps the verification token under the email, so a non-null token shows the
        // sign-up reached it.
        assertNotNull(backend.tokenFor("alice@example.org"))
        // Same email under another username: the back-end answers 422 with the message asserted as
        // it is worded.
        val taken = post(vm.signupRes) { vm.getSignup(SignUpReq("alice2", "alice@example.org", "pw", "pw", "US", 0)) }!!
        assertEquals(422 to "Username is already taken. Please, try another", taken.statusCode to taken.message)
    }

    @Test
    fun tokenVerifyAcceptsTheMailedTokenAndRefusesABadOne() {
        val vm = LoginSignupViewModel(repository, sessionManager)
        post(vm.signupRes) { vm.getSignup(SignUpReq("bob", "bob@example.org", "pw", "pw", "US", 0)) }
        // A token that differs from the mailed one is refused with 422.
        val bad = post(vm.tokenres) { vm.getTokenVerify(Tokenreq("bob", "abcd", 1)) }!!
        assertEquals(422 to "Invalid User or Token!", bad.statusCode to bad.message)
        // The token read back from the back-end verifies the account and sets
        // tokenverifycompleted.
        val good = post(vm.tokenres) { vm.getTokenVerify(Tokenreq("bob", backend.tokenFor("bob@example.org")!!, 1)) }!!
        assertEquals(200, good.statusCode)
        assertEquals(true, vm.tokenverifycompleted.value)
    }

    @Test
    fun loginStoresTheUnpaidSessionAndFlagsAWrongPassword() {
        account("carol@example.org")
        val vm = LoginSignupViewModel(repository, sessionManager)
        // Login answers carry responseCode rather than statusCode; an unknown email gives 3.
        val unknown = post(vm.loginrespone) { vm.getLogin(loginBody("nobody@example.org", "udid-1")) }!!
        assertEquals(3 to "User Not Found!", unknown.responseCode to unknown.message)
        // A wrong password is reported through passusincorrect, not loginrespone, so post waits on
        // that LiveData.
        post(vm.passusincorrect) { vm.getLogin(loginBody("carol@example.org", "udid-1", "wrong")) }
        assertEquals(true, vm.passusincorrect.value)

        val res = post(vm.loginrespone) { vm.getLogin(loginBody("carol@example.org", "udid-1")) }!!
        assertEquals(1, res.responseCode)
        // A new account is unpaid: user type 3 (the app's payment screen), free servers only.
        waitFor { sessionManager.userType != "" }
        assertEquals("3", sessionManager.userType)
        assertTrue(res.ipBundle.isNotEmpty())
        // Every server handed to this unpaid account is free, belongs to the user and points at a
        // loopback address.
        assertTrue(res.ipBundle.all { it.isFree == 1 && it.username == "carol@example.org" && it.ip!!.startsWith("127.0.0.") })
        // SessionManager keeps the premium features as one comma-joined string, e.g. ["A","B"] is
        // stored as "A,B".
        assertEquals(res.inAppPaymentPageData.premiumFeaturesList.joinToString(","), sessionManager.premiumFeaturesList)
    }

    @Test
    fun forgetPassKeepsAResetTokenAndAnswers404ForAnUnknownEmail() {
        account("dave@example.org")
        val vm = LoginSignupViewModel(repository, sessionManager)
        // An existing, verified account asks for a password reset and gets 200.
        val res = post(vm.forgetpassres) { vm.getForgetpass(Forgetpassreq("dave@example.org", 2)) }!!
        assertEquals(200, res.statusCode)
        assertEquals(true, vm.forgetpassverifycompleted.value)
        // forgetpass leaves a reset token under the email, which the reset test below relies on.
        assertNotNull(backend.tokenFor("dave@example.org"))
        // An unregistered email answers 404 with the back-end's sign-up hint.
        val unknown = post(vm.forgetpassres) { vm.getForgetpass(Forgetpassreq("nobody@example.org", 2)) }!!
        assertEquals(404 to "You are not register, Please sign up first to reset password!", unknown.statusCode to unknown.message)
    }

    @Test
    fun resetPassSetsTheNewPasswordWithTheMailedToken() {
        account("erin@example.org")
        val vm = LoginSignupViewModel(repository, sessionManager)
        // The reset needs the token forgetpass leaves on the back-end, so forgetpass has to run
        // first.
        post(vm.forgetpassres) { vm.getForgetpass(Forgetpassreq("erin@example.org", 2)) }
        val token = backend.tokenFor("erin@example.org")!!
        val res = post(vm.resetres) { vm.getResetpass(Resetreq("erin@example.org", token, "newpw", "newpw")) }!!
        assertEquals(200, res.statusCode)
        assertEquals(true, vm.resetpassverifycompleted.value)
        // A login with the new password answers responseCode 1, showing the reset reached the
        // account.
        assertEquals(1, post(vm.loginrespone) { vm.getLogin(loginBody("erin@example.org", "udid-1", "newpw")) }!!.responseCode)
    }

    @Test
    fun offlineFreesTheDeviceOfAnUnpaidAccount() {
        account("frank@example.org")
        val vm = LoginSignupViewModel(repository, sessionManager)
        // phone-a becomes the account's device.
        post(vm.loginrespone) { vm.getLogin(loginBody("frank@example.org", "phone-a")) }
        val other = post(vm.loginrespone) { vm.getLogin(loginBody("frank@example.org", "phone-b")) }!!
        // An unpaid account is held to one device: a second UDID is refused with responseCode 2.
        assertEquals(2 to "Sorry, You cannot use different device.", other.responseCode to other.message)

        // getofflineonline exposes no LiveData, so the test marks message as pending and waits for
        // the call to clear it; that is the only sign it has finished.
        sessionManager.message = "pending"
        vm.getofflineonline(Offlineonlinereq("frank@example.org", "pw"))
        waitFor { sessionManager.message == "" }
        // After going offline, phone-b is accepted, so the device slot was freed.
        assertEquals(1, post(vm.loginrespone) { vm.getLogin(loginBody("frank@example.org", "phone-b")) }!!.responseCode)
    }

    @Test
    fun loggedInUsersComeFromTheDatabase() {
        // The row goes straight into the DAO, so the view model can only have found it in the
        // database.
        runBlocking { DaosModule.providesLoggeduserDao(db).insertAll(Loggedinuser("gina@example.org", "pw")) }
        val vm = LoginSignupViewModel(repository, sessionManager)
        val users = post(vm.userList) { vm.getallloggedinuser("gina@example.org") }
        assertEquals(listOf(Loggedinuser("gina@example.org", "pw")), users)
    }

    @Test
    fun mainLoginStoresAPaidPlanAndTheExpiredStatus() {
        account("hank@example.org")
        // markPaid gives the account a 30-day plan; the login below then answers userType 2.
        backend.markPaid("hank@example.org", 30)
        val vm = MainViewModel(repository, sessionManager)
        val res = post(vm.loginrespone) { vm.getLogin(loginBody("hank@example.org", "udid-1")) }!!
        assertEquals(1 to 2, res.responseCode to res.userType)
        // A paid account's bundle includes servers that are not free.
        assertTrue(res.ipBundle.any { it.isFree == 0 })
        assertEquals("2" to "30", sessionManager.userType to sessionManager.expireInDays)
        // expiredAt is stored as an ISO date, today plus the 30 days of expireInDays.
        assertEquals(LocalDate.now().plusDays(30).toString(), sessionManager.expiredAt)

        // A day count of -1 puts the plan's end in the past, so the next login answers
        // responseCode 2 with the expired message and stores userStatus "3".
        backend.markPaid("hank@example.org", -1)
        val expired = post(vm.loginrespone) { vm.getLogin(loginBody("hank@example.org", "udid-1")) }!!
        assertEquals(2 to "Your subscription plan expired", expired.responseCode to expired.message)
        assertEquals("3", sessionManager.userStatus)
    }

    @Test
    fun wireGuardConfigIsASingBoxConfigAndNoneForAPremiumServerUnpaid() {
        account("ivy@example.org")
        val vm = MainViewModel(repository, sessionManager)
        // getWireGuardConfig returns its own LiveData, so the test waits on that object to move
        // away from its first value instead of using post.
        val free = vm.getWireGuardConfig(WGConDisReqBody("ivy@example.org", "pw", vpnServerId = "21", ipId = "201", 1, "json"))
        // The result is sing-box JSON; its first outbound is the WireGuard server that server id
        // 21 maps to, 127.0.0.21.
        val config = JsonParser.parseString(awaitChange(free, free.value)!!.result).asJsonObject
        val outbound = config.getAsJsonArray("outbounds")[0].asJsonObject
        assertEquals("wireguard" to "127.0.0.21", outbound["type"].asString to outbound["server"].asString)
        // The private key is base64 of 32 bytes, the key length WireGuard uses.
        assertEquals(32, Base64.getDecoder().decode(outbound["private_key"].asString).size)
        assertEquals("tun", config.getAsJsonArray("inbounds")[0].asJsonObject["type"].asString)

        // Server 22 is a premium one; for this unpaid account no config comes back and the result
        // is empty.
        val premium = vm.getWireGuardConfig(WGConDisReqBody("ivy@example.org", "pw", vpnServerId = "22", ipId = "202", 1, "json"))
        assertEquals("", awaitChange(premium, premium.value)!!.result)
    }

    @Test
    fun loggedInDevicesListsTheDevicesSignedIn() {
        account("jack@example.org")
        val login = LoginSignupViewModel(repository, sessionManager)
        // Logging in registers udid-j together with the model, OS type and version that loginBody
        // sends.
        post(login.loginrespone) { login.getLogin(loginBody("jack@example.org", "udid-j")) }
        // The SettingsViewModel call takes username and password from SessionManager, so both are
        // set before it runs.
        sessionManager.username = "jack@example.org"
        sessionManager.password = "pw"
        val vm = SettingsViewModel(repository, sessionManager)
        val devices = post(vm.deviceList) { vm.getLoggedInDevices("udid-j") }
        // The device list echoes the Pixel 8, Android and 15 that loginBody sent.
        assertEquals(listOf(DevicesItem("Pixel 8", "Android", "15")), devices)
    }

    @Test
    fun planListHoldsThePackagesTheLoginSaved() {
        account("kim@example.org")
        val login = LoginSignupViewModel(repository, sessionManager)
        post(login.loginrespone) { login.getLogin(loginBody("kim@example.org", "udid-1")) }
        // The login stores the purchase packages in the database; the test waits until the
        // repository sees them, because loadPlanList reads from there.
        waitFor { runBlocking { repository.getAllPackages() }.isNotEmpty() }
        val vm = SettingsViewModel(repository, sessionManager)
        val plans = post(vm.planList) { vm.loadPlanList() }!!
        // Asserted in the order the database returns them.
        assertEquals(listOf("1 Month", "3 Months", "6 Months", "1 Year"), plans.map { it.name })
    }

    @Test
    fun callsThatFindNoServerStillAnswerTheirObservers() {
        // A port on this machine where nothing listens: each call fails before any answer.
        sessionManager.fetchedUrl = "https://localhost:1/app-api-v1"
        val vm = LoginSignupViewModel(repository, sessionManager)
        // With no server, a failed login shows up as passusincorrect set to true, so that is the
        // LiveData observed.
        answered(vm.passusincorrect) { vm.getLogin(loginBody("lee@example.org", "udid-1")) }
        // answered counts notifications, so a call that posts null again, the same value as
        // before, still counts as answered.
        answered(vm.signupRes) { vm.getSignup(SignUpReq("lee", "lee@example.org", "pw", "pw", "US", 0)) }
        answered(vm.tokenres) { vm.getTokenVerify(Tokenreq("lee", "1234", 1)) }
        answered(vm.forgetpassres) { vm.getForgetpass(Forgetpassreq("lee@example.org", 2)) }
        answered(vm.resetres) { vm.getResetpass(Resetreq("lee@example.org", "1234", "pw", "pw")) }
        assertTrue(vm.passusincorrect.value!!)
        // A failed sign-up leaves signupRes null.
        assertNull(vm.signupRes.value)
    }

    /** Runs the call and waits until the LiveData has told its observers something. */
    private fun <T> answered(live: LiveData<T>, call: () -> Unit) {
        // observeForever delivers the current value on registering when one is set, so before is
        // read after registering; only later notifications count as the call's answer.
        var told = 0
        live.observeForever { told++ }
        val before = told
        call()
        waitFor { told > before }
    }

    /** A signed-up and verified account (password "pw"), made through the app's own calls. */
    private fun account(email: String) {
        val vm = LoginSignupViewModel(repository, sessionManager)
        val name = email.substringBefore('@')
        post(vm.signupRes) { vm.getSignup(SignUpReq(name, email, "pw", "pw", "US", 0)) }
        // Verifies with the token the back-end mailed, so the account is verified before the test
        // logs in.
        post(vm.tokenres) { vm.getTokenVerify(Tokenreq(name, backend.tokenFor(email)!!, 1)) }
    }

    /**
     * Every login sends the same device details and forceLogin "1"; the password defaults to the
     * "pw" that account sets.
     */
    private fun loginBody(email: String, udid: String, password: String = "pw") = LoginReqbody(
        username = email, password = password, UDID = udid, model = "Pixel 8", ostype = "Android",
        version = "15", forceLogin = "1"
    )

    /** Runs the call and waits until the LiveData holds another value than before. */
    private fun <T> post(live: LiveData<T>, call: () -> Unit): T? {
        // Read before the call, because the call may answer before waiting starts.
        val before = live.value
        call()
        return awaitChange(live, before)
    }

    private fun <T> awaitChange(live: LiveData<T>, before: T?): T? {
        // Compares by identity, so a new response object counts as a change even when it equals
        // the old one, and an unchanged reference keeps the wait going.
        waitFor { live.value !== before }
        return live.value
    }
}
