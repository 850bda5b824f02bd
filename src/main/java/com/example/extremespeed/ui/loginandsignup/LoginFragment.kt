/*
 * Drives a login screen: it prefills saved credentials, fetches the device's public address and an
 * announcement, and sends a login request built from the typed credentials and device details
 * through LoginSignupViewModel. The result arrives on the view model's loginrespone stream. Code 1
 * turns the returned servers into IpBundle rows for clearAllServerList, while codes 2 and 3 show
 * an error, and some cases open the payment screen. The login handler does not open the home
 * screen itself; the databaseInsertionCompeleted observer set up in initObserver does that.
 * SessionManager is the shared state, holding credentials, the address, the selected server and
 * the logged-in flag.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.databinding.FragmentLoginBinding
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.Resendtokenreq
import com.example.extremespeed.forlocalip.Apiutilsgson
import com.example.extremespeed.forlocalip.ServerLocationResponse
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.utilities.getDeviceCountryCode
import com.example.extremespeed.utilities.getRootedState
import com.example.extremespeed.utilities.getUDID
import com.example.extremespeed.utilities.OtherHelper
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt injects sessionManager while the fragment attaches, before onViewCreated runs, so every
 * method below can read it; the class extends the generated Hilt_LoginFragment base.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private lateinit var binding: FragmentLoginBinding
    /**
     * Holds the current state of the password field; the companion's visibility handler flips it
     * before togglePasswordVisibility reads it.
     */
    private var isPasswordVisible = false

    @Inject
    lateinit var sessionManager: SessionManager

    private val viewModel by viewModels<LoginSignupViewModel>()

    /**
     * Requests the server location each time the view is created and stores its query field as the
     * local address. The call is asynchronous, so a login pressed before the reply sends whatever
     * address SessionManager already held. Failures are only logged.
     */
    private fun getlocalip() {
        Apiutilsgson.getAPIServicegson().getServerLocation().enqueue(object :
            Callback<ServerLocationResponse> {
            override fun onResponse(
                call: Call<ServerLocationResponse>,
                response: Response<ServerLocationResponse>
            ) {
                if (response.isSuccessful) {
                    val serverLocation = response.body()
                    if (serverLocation != null) {

                        sessionManager.setlocalipadd(serverLocation.query!!)

                    }
                }
            }

            override fun onFailure(call: Call<ServerLocationResponse>, t: Throwable) {
                Log.e("Throwable", "${t.message}")
                t.printStackTrace()
            }
        })
    }

    /**
     * Each button gets its own LoginClickListener built with this fragment and a distinct index
     * from 0 to 3.
     */
    private fun initClick() {
        binding.passwordvisibility.setOnClickListener(LoginClickListener(this, 0))
        binding.registerbutton.setOnClickListener(LoginClickListener(this, 1))
        binding.forgetlayout.setOnClickListener(LoginClickListener(this, 2))
        binding.loginbutton.setOnClickListener(LoginClickListener(this, 3))
    }

    /**
     * Saves the typed credentials. It then either sends the login request and attaches a result
     * observer, or shows both empty-field warnings when either field is blank.
     */
    private fun onLoginClick() {
            binding.progress.visibility = View.VISIBLE
            binding.errorwarning.visibility = View.GONE
            // replace drops every space, not only the outer ones, so " a b " becomes "ab".
            val username = binding.emailET.text.toString().trim().replace(" ", "")
            val password = binding.passwordedit.text.toString().trim().replace(" ", "")
            // The credentials are stored before the empty check, so even a blank attempt
            // overwrites the values that initView prefills next time.
            sessionManager.username = username
            sessionManager.password = password
            if (username.isNotEmpty() && password.isNotEmpty()) {
                // city and countryCode both take the device country code and fall back to "BD"
                // when it is null; ip is whatever getlocalip last saved, written out as text.
                val loginreqbody = LoginReqbody(
                    addownername = Build.MANUFACTURER,
                    city = getDeviceCountryCode(requireContext()) ?: "BD",
                    countryCode = getDeviceCountryCode(requireContext()) ?: "BD",
                    devicetoken = "0",
                    forceLogin = "1",
                    isFree = 0,
                    isRooted = getRootedState(),
                    model = Build.MODEL,
                    ostype = "Android",
                    processor = Build.CPU_ABI,
                    version = Build.VERSION.RELEASE,
                    password = password,
                    pushToken = sessionManager.pushToken ?: "",
                    UDID = getUDID(requireActivity()),
                    username = username,
                    ip = "${sessionManager.getlocalipadd()}"
                )
                viewModel.getLogin(loginreqbody)
                viewModel.getallloggedinuser(sessionManager.username!!)
                Log.e("isuserloggedin", "${sessionManager.isUserLoggedIn}")
                // One observer for this press: the one an earlier press left is dropped
                viewModel.loginrespone.removeObservers(viewLifecycleOwner)
                // The handler branches on responseCode. Any code other than 1, 2 or 3 changes
                // nothing, which leaves the progress bar showing.
                viewModel.loginrespone.observe(viewLifecycleOwner) { res ->
                    when (res.responseCode) {
                        1 -> {
                            // A userStatus of "3" goes straight to the payment screen. Popping
                            // first removes this login screen from the back stack, so Back does
                            // not return here.
                            if (res.userStatus != "3") {
                                binding.errorwarning.visibility = View.GONE
                                sessionManager.isUserLoggedIn = true
                                // Each returned server is copied into an IpBundle tagged with the
                                // current username. When several servers have type 4, each one
                                // overwrites the selected server id and protocol, so the last one
                                // wins.
                                val bundles = arrayListOf<IpBundle>()
                                Log.e("loginresponseipbun", "${res.ipBundle}")
                                for (i in res.ipBundle) {
                                    val bundle = IpBundle(
                                        i.ipId, sessionManager.username!!, i.bundleName,
                                        i.config, i.connectionType, i.countryCode,
                                        i.countryName, i.ip, i.config,
                                        i.ipName, i.isAdblocker, i.isFastServer,
                                        i.isFree, i.isGaming, i.isOnlineStream, i.lat,
                                        i.lng, i.network, i.note,
                                        i.platform, i.priority, i.serverCity,
                                        i.site, i.sslIp, i.type,
                                        i.typeTxt, i.vpnServerId,
                                        i.isFav, i.isconnected, i.lastSelectedTime
                                    )
                                    bundles.add(bundle)
                                    if (i.type == 4) {
                                        sessionManager.lastSelectedServerIpId = i.ipId
                                        sessionManager.currentlySelectedProtocol = "Shadowshock"
                                        sessionManager.protocoltype = 4
                                    }
                                }
                                // Home navigation does not happen in this branch; it is left to
                                // the databaseInsertionCompeleted observer in initObserver.
                                viewModel.clearAllServerList(bundles)
                                // This checks the stored userType, not the response's userStatus,
                                // so it depends on what SessionManager already holds.
                                if (sessionManager.userType == "3") {
                                    findNavController().popBackStack()
                                    findNavController().navigate(R.id.paymentWVFragment)
                                }
                            } else {
                                findNavController().popBackStack()
                                findNavController().navigate(R.id.paymentWVFragment)
                            }
                        }

                        2 -> {
                            // With userStatus "3" this navigates to payment, but the rest of the
                            // branch still runs and updates this fragment's views.
                            if (res.userStatus == "3") {
                                findNavController().popBackStack()
                                findNavController().navigate(R.id.paymentWVFragment)
                            }
                            binding.errorwarning.visibility = View.VISIBLE
                            Log.e("mmdsdf", res.message)
                            // Messages are matched by exact text. A message with no branch still
                            // makes errorwarning visible, showing whatever text it last held.
                            when (res.message) {
                                "Sorry, You cannot use different device." -> {
                                    binding.errorwarning.setText(R.string.diffdev)
                                }

                                "Your subscription plan expired" -> {
                                    binding.errorwarning.setText(R.string.expired)
                                    findNavController().popBackStack()
                                    findNavController().navigate(R.id.paymentWVFragment)
                                }

                                "You have reached maximum number of allowed devices" -> {
                                    binding.errorwarning.text = "您已达到允许的设备数量上限"
                                }

                                "Your account is not verified. Please, check your email and verify to login" -> {
                                    binding.errorwarning.setText(R.string.toasttext7)
                                    Resendtokenreq(
                                        username = sessionManager.username!!,
                                        password = sessionManager.password!!
                                    )
                                }
                            }
                            binding.progress.visibility = View.GONE
                        }

                        3 -> {
                            // Same payment redirect as code 2; the rest of the branch still runs
                            // afterwards.
                            if (res.userStatus == "3") {
                                findNavController().popBackStack()
                                findNavController().navigate(R.id.paymentWVFragment)
                            }
                            binding.progress.visibility = View.GONE
                            binding.errorwarning.visibility = View.VISIBLE
                            // Only "User Not Found!" sets a message. Any other text shows the
                            // warning with its previous content.
                            when (res.message) {
                                "User Not Found!" -> {
                                    binding.errorwarning.setText(R.string.toasttext3)
                                }
                            }
                            binding.progress.visibility = View.GONE
                        }
                    }
                }
            }else{
                binding.emailemptywarning.visibility = View.VISIBLE
                binding.passwordemptywaringin.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }
        }

    /**
     * Sets up observers that last as long as the view; the login result observer is attached
     * separately on each press.
     */
    private fun initObserver() {
        // The !! throws if no username has been saved yet.
        viewModel.getallloggedinuser(sessionManager.username!!)
        viewModel.databaseInsertionCompeleted.observe(viewLifecycleOwner) {
            Log.e("sdfgh", "$it")
            // A true value means the server list has been written. Home navigation is skipped for
            // userStatus "3", whose path to payment runs in the login handler.
            if (it) {
                Log.e("USERSTATUS", "${sessionManager.userStatus}")
                if (sessionManager.userStatus != "3") {
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        }
        // passusincorrect only hides the progress bar; the message comes from the login handler.
        viewModel.passusincorrect.observe(viewLifecycleOwner) {
            if (it) {
                binding.progress.visibility = View.GONE
            }
        }
        // The second announcement is displayed, and the first is only stored in SessionManager.
        viewModel.announceRes.observe(viewLifecycleOwner) {
            binding.announcementTitle.text = it.announcementTwo
            sessionManager.setannouncementtitle(it.announcementOne)
        }
        // Lets a long announcement scroll inside its text view.
        binding.announcementTitle.movementMethod = ScrollingMovementMethod()
        val helper = OtherHelper()
        helper.initKeyBoardListener(requireActivity().window.decorView, binding.appVersion)
    }

    /**
     * Starts the announcement request whose reply the announceRes observer shows, then prefills
     * any saved credentials.
     */
    private fun initView() {
        viewModel.getAnnouncementData()
        binding.appVersion.text = "Version: 1.3"
        val usname = sessionManager.username
        val pass = sessionManager.password
        if (usname.isNotEmpty()) {
            binding.emailET.setText(usname)
        }
        if (pass.isNotEmpty()) {
            binding.passwordedit.setText(pass)
        }
    }

    /**
     * Applies the flag the caller has already flipped: true makes the text readable and false
     * masks it. Both settings keep TYPE_CLASS_TEXT.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.passwordedit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.passwordvisibility.setImageResource(R.drawable.openeye)
        } else {
            binding.passwordedit.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.passwordvisibility.setImageResource(R.drawable.eyeclose)
        }
        // Changing inputType can move the cursor, so it is put back after the last character.
        binding.passwordedit.setSelection(binding.passwordedit.text.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without the container; the fragment manager attaches the root and gives it
        // layout parameters.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initView requests the announcement before initObserver subscribes. An observed stream that
     * keeps its latest value still delivers a reply that arrives first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getlocalip()
        initClick()
        initObserver()
    }

    companion object {
        @JvmStatic
        fun onPasswordVisibilityClick(fragment: LoginFragment, view: View) {
            fragment.isPasswordVisible = !fragment.isPasswordVisible
            fragment.togglePasswordVisibility()
        }

        @JvmStatic
        fun onSignUpClick(fragment: LoginFragment, view: View) {
            fragment.findNavController().navigate(R.id.signypFragment)
        }

        @JvmStatic
        fun onForgetPasswordClick(fragment: LoginFragment, view: View) {
            fragment.findNavController().navigate(R.id.forgetpasswordFragment)
        }

        @JvmStatic
        fun onLoginClick(fragment: LoginFragment, view: View) {
            // Delegates to the private instance method, which reads the fields and sends the
            // request.
            fragment.onLoginClick()
        }
    }
}
