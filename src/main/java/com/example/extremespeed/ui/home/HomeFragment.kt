/*
 * Runs the VPN home screen. On view creation it restores the last chosen server, fills the header
 * and drawer from SessionManager, starts a geo-IP lookup and a login request, and may start a
 * connection when the fragment arguments ask for one. The connect paths set per-protocol connected
 * flags in SessionManager and then hand off to MainActivity's OpenVPN core, its sing-box core or
 * connDisLogic. MainViewModel.connectedState feeds back into three UI methods, which mirror the
 * state into Application.isConnected, Application.isConnecting and the local isconnected flag that
 * the network details sheet reads. The companion exposes static entry points that forward to the
 * private handlers.
 */
package com.example.extremespeed.ui.home

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.Application
import com.example.extremespeed.ConnectedState
import com.example.extremespeed.CountryUtils
import com.example.extremespeed.MainActivity
import com.example.extremespeed.R
import com.example.extremespeed.core.model.VPNType
import com.example.extremespeed.core.model.VpnProfile
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.databinding.FragmentHomeBinding
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.Offlineonlinereq
import com.example.extremespeed.forlocalip.Apiutilsgson
import com.example.extremespeed.forlocalip.ServerLocationResponse
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.utilities.getDeviceCountryCode
import com.example.extremespeed.utilities.getRootedState
import com.example.extremespeed.utilities.getUDID
import com.example.extremespeed.utilities.isInternetAvailable
import com.example.extremespeed.viewModels.LoginSignupViewModel
import com.example.extremespeed.viewModels.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView. Every method here that touches binding must run after it.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Both view models are scoped to the hosting activity, so any other fragment of that activity
     * that uses the same types shares these instances and their LiveData.
     */
    val logviewModel by activityViewModels<LoginSignupViewModel>()
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Tracks the last state applied to the UI. showNetworkDetailsSheet reads it to choose between
     * connected details and unprotected placeholders.
     */
    private var isconnected = false
    /**
     * In this class only connectedUI writes it, always to false.
     */
    var isconnecting = false
    /**
     * Set true whenever an OpenVPN start is requested. Set false when the OpenVPN branch of the
     * connect button stops the tunnel.
     */
    private var connectOnResume = false

    @Inject
    lateinit var sessionManager: SessionManager



    // ----------------------------------------------------
    // lifecycle + entry point
    // ----------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent. The fragment framework attaches the returned root itself.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Closes the drawer on every resume, so returning from a screen opened from the drawer
        // shows the home screen with the drawer shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only for its effect on the view model. The LiveData it returns is not observed
        // here, unlike in startOVpn and startSingbox.
        viewModel.getIndividualServerByIpId(sessionManager.lastSelectedServerIpId)
        loaddata()
        // The button starts disabled with the idle anim1 background. connectedUI, connectingUI and
        // disConnectedUI later replace that background, but none of them enables the button again.
        binding.powerbutton.isEnabled = false
        binding.powerbutton.background = ContextCompat.getDrawable(requireContext(), R.drawable.anim1)
        initclick()
        // isConnectCommanded runs before initObserver, so a requested start begins before the
        // connectedState observer is attached. initObserver then shows whatever state the LiveData
        // holds.
        isConnectCommanded()
        initObserver()
        initview()
        // Runs last. The ip it sends is whatever getlocalipadd holds now, because the lookup
        // started in loaddata is asynchronous and may not have stored its result yet.
        callLoginApi()
    }

    // ----------------------------------------------------
    // data init
    // ----------------------------------------------------

    private fun loaddata() {
        binding.drawrerInner.datevalue.text = sessionManager.expiredAt
        binding.remaindaysval.text = sessionManager.expireInDays
        val announcementTitle = sessionManager.getannouncementtitle()
        // Only a non-null empty title hides the announcement bar. A null title leaves the bar
        // visible and text3 gets no text.
        if (announcementTitle != null && announcementTitle.isEmpty()) {
            binding.textcons.visibility = View.GONE
        }
        binding.text3.text = sessionManager.getannouncementtitle()
        // Lets a long announcement scroll inside the single TextView instead of being cut off.
        binding.text3.movementMethod = ScrollingMovementMethod()
        binding.drawrerInner.emailtext.text = sessionManager.username
        getlocalip()
        // Both credentials are force-unwrapped. If either is missing from the session,
        // onViewCreated throws a NullPointerException here.
        logviewModel.insertloggedinuserIntoDB(
            Loggedinuser(
                username = sessionManager.username!!,
                password = sessionManager.password!!
            )
        )
    }

    private fun getlocalip() {
        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers the
        // callback on the main thread.
        Apiutilsgson.getAPIServicegson().getServerLocation()

            .enqueue(ServerLocationCallback())
    }

    /**
     * Stores the public IP that the geo-IP lookup reports, which callLoginApi sends as myip.
     */
    inner class ServerLocationCallback : Callback<ServerLocationResponse> {
        override fun onResponse(call: Call<ServerLocationResponse>, response: Response<ServerLocationResponse>) {
            val location = response.body()
            // isSuccessful covers only 2xx codes. A non-2xx reply or an empty body leaves the
            // previously stored ip unchanged. A body without query throws on the force-unwrap.
            if (response.isSuccessful && location != null) {
                sessionManager.setlocalipadd(location.query!!)
            }
        }

        /**
         * A failure is only logged, so callLoginApi keeps using any ip stored by an earlier run.
         */
        override fun onFailure(call: Call<ServerLocationResponse>, t: Throwable) {
            Log.e("Throwable", "${t.message}")
        }
    }

    // ----------------------------------------------------
    // login / connect logic
    // ----------------------------------------------------

    private fun isConnectCommanded() {
        // Acts only when the navigation arguments carry startConnect set to true.
        if (arguments?.getBoolean("startConnect") == true) {
            // A userType or userStatus of "3" sends the user to the payment page instead of
            // connecting. In that branch the argument is not cleared, so it is checked again
            // whenever this method runs later.
            if (sessionManager.userType == "3" || sessionManager.userStatus == "3") {
                findNavController().navigate(R.id.paymentWVFragment)

            } else {

                // Cleared before connecting. A later onViewCreated with the same arguments, for
                // example after returning through the back stack, will then not start a second
                // connection.
                arguments?.putBoolean("startConnect", false)

                // Each branch sets exactly one of the four session flags to true and the other
                // three to false before starting. A protocoltype other than 5, 1, 6, 4 or 7 only
                // clears the argument.
                if (sessionManager.protocoltype == 5) {
                    Log.e("inwireguard", "")
                    sessionManager.setvmessvpnconnected(false)
                    sessionManager.setshadowvpnconnected(false)
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setallpnconnected(true)
                    // Passes false so that connDisLogic knows the start did not come from a button
                    // tap.
                    startVPN(isFromButtonClick = false)
                } else if (sessionManager.protocoltype == 1 || sessionManager.protocoltype == 6) {
                    Log.d("isstartopen", "")
                    connectOnResume = true
                    sessionManager.setopenvpnconnected(true)
                    sessionManager.setallpnconnected(false)
                    sessionManager.setvmessvpnconnected(false)
                    sessionManager.setshadowvpnconnected(false)
                    startOVpn()
                } else if (sessionManager.protocoltype == 4) {
                    sessionManager.setshadowvpnconnected(true)
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setallpnconnected(false)
                    sessionManager.setvmessvpnconnected(false)
                    // Types 4 and 7 both call startSingbox. They differ only in whether the shadow
                    // or the vmess flag is set.
                    startSingbox()

                } else if (sessionManager.protocoltype == 7) {

                    sessionManager.setshadowvpnconnected(false)
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setallpnconnected(false)
                    sessionManager.setvmessvpnconnected(true)
                    startSingbox()
                }
            }
        }
    }

    /**
     * city and countryCode both get the device country code, with "BD" when it is null.
     * devicetoken and forceLogin are fixed strings. If getlocalipadd returns null, toString turns
     * it into the text "null". The response goes into the view model and is not observed in this
     * class.
     */
    private fun callLoginApi() {
        viewModel.getLogin(
            LoginReqbody(
                addownername = android.os.Build.MANUFACTURER,
                city = requireContext().getDeviceCountryCode() ?: "BD",
                countryCode = requireContext().getDeviceCountryCode() ?: "BD",
                devicetoken = "0",
                forceLogin = "1",
                isFree = 0,
                isRooted = getRootedState(),
                model = android.os.Build.MODEL,
                ostype = "Android",
                processor = android.os.Build.CPU_ABI,
                version = android.os.Build.VERSION.RELEASE,
                password = sessionManager.password ?: "",
                pushToken = sessionManager.pushToken ?: "",
                UDID = requireActivity().getUDID(),
                username = sessionManager.username ?: "",
                ip = sessionManager.getlocalipadd().toString()
            )
        )
    }

    private fun initObserver() {
        // Restores the connected look at once when a connection is already up. Without this, the
        // screen would show the idle look until connectedState emits.
        if (Application.isConnected) {
            connectedUI()
        }
        // Each emitted server is written into the session first, so initview and the details sheet
        // read the same city, country and code later. A server missing ipName, countryCode or
        // countryName throws on the force-unwraps.
        viewModel.lastSelectedServer.observe(viewLifecycleOwner) { server ->

            server?.let {
                sessionManager.setcity(it.ipName!!)
                binding.city.text = it.ipName!!
                sessionManager.setcountrycode(it.countryCode!!)

                // Only this exact country name is shortened to "Korea" in both the session and the
                // label. In this branch the city label was already set just above.
                if (it.countryName == "Korea (the Democratic People's Republic of)") {
                    sessionManager.setcountry("Korea")
                    binding.text2.text = "Korea"
                } else {
                    sessionManager.setcountry(it.countryName!!)
                    binding.text2.text = it.countryName
                    binding.city.text = it.ipName
                }

                binding.serverflag.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), CountryUtils.getFlagImage(it.countryCode)
                    )
                )
            }
        }

        // Runs on every emission. MainActivity.openVPNObserve is called before the state is
        // handled, and a null state throws on the force-unwrap.
        viewModel.connectedState.observe(viewLifecycleOwner) {
            Log.d("connecthome", it.toString())
            (requireActivity() as MainActivity).openVPNObserve()
            when (it!!) {
                ConnectedState.CONNECTED -> {
                    // Connected and not-connected set the allpn flag whatever the protocol.
                    // Connecting leaves all session flags as they are.
                    sessionManager.setallpnconnected(true)
                    connectedUI()
                    isconnected = true
                }
                ConnectedState.NOT_CONNECTED -> {
                    sessionManager.setallpnconnected(false)
                    disConnectedUI()
                    isconnected = false
                    // Only the not-connected case reloads the two recent servers.
                    viewModel.getRecentSelectedTop2Servers()
                }

                ConnectedState.CONNECTING -> {
                    connectingUI()
                    isconnected = false
                }
            }
        }
    }

    /**
     * Also sets isconnected, so the assignment after it in the observer repeats the same value.
     * The connected server info stays clickable, so the details sheet can open.
     */
    private fun connectedUI() {
        isconnected = true
        Application.isConnected = true
        Application.isConnecting = false
        binding.connectedserverinfoconstraint.isEnabled = true
        isconnecting = false
        binding.connectionbuttonconstraint.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.connectingbuttonbgwithgradient
            )
        binding.powerbutton1.setImageResource(R.drawable.powerconnected)
        binding.text.setText(R.string.disconnect_vpn)
        binding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        binding.serverinfotext.setText(R.string.protected_internet_status)
        binding.serverinfotext.setTextColor(ContextCompat.getColor(requireContext(), R.color.lightgreen))
        binding.serverinfoarrow.visibility = View.VISIBLE
        binding.serverinfoarrow.setImageResource(R.drawable.greenarrow)
        binding.powerbutton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.connectedimg1)
    }

    /**
     * Disables the server-info area while connecting, so the details sheet cannot be opened in
     * this state.
     */
    private fun connectingUI() {
        Application.isConnected = false
        Application.isConnecting = true
        binding.powerbutton.invalidate()

        binding.connectedserverinfoconstraint.isEnabled = false
        binding.connectionbuttonconstraint.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.buttonbgwithgradient)
        binding.powerbutton1.setImageResource(R.drawable.powerconnecting)
        binding.text.setText(R.string.connecting)
        binding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.serverinfotext.setText(R.string.network_status)
        binding.serverinfotext.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.serverinfoarrow.visibility = View.GONE
        // connecting_animation must inflate to an AnimationDrawable. If it does not, the cast
        // below throws ClassCastException. Without start(), the frames would not run.
        binding.powerbutton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.connecting_animation)
        Log.d("openconnecting", "")
        (binding.powerbutton.background as AnimationDrawable).start()
    }

    /**
     * Returns every element to its idle look and clears both Application flags. The power button
     * gets the same anim1 background it had in onViewCreated.
     */
    private fun disConnectedUI() {
        Application.isConnected = false
        Application.isConnecting = false
        binding.connectedserverinfoconstraint.isEnabled = true
        isconnected = false
        binding.connectionbuttonconstraint.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.buttonbg)
        binding.powerbutton1.setImageResource(R.drawable.powerb)
        binding.text.setText(R.string.connect_vpn_text)
        binding.text.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.serverinfotext.setText(R.string.unprotected_network_text)
        binding.serverinfotext.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolororange))
        binding.serverinfoarrow.visibility = View.VISIBLE
        binding.serverinfoarrow.setImageResource(R.drawable.brownarrowdown)
        binding.powerbutton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.anim1)
    }

    // ----------------------------------------------------
    // click binding
    // ----------------------------------------------------

    private fun initclick() {
        // Each clickable view gets a HomeFragmentActionClickListener built with this fragment and
        // its own integer. The announcement bar is the exception and uses
        // HomeFragmentClickListener.
        binding.connectionbuttonconstraint.setOnClickListener(HomeFragmentActionClickListener(this, 0))
        binding.textcons.setOnClickListener(HomeFragmentClickListener())
        binding.menubutton.setOnClickListener(HomeFragmentActionClickListener(this, 4))
        binding.connectedserverinfoconstraint.setOnClickListener(HomeFragmentActionClickListener(this, 5))
        binding.crowncons.setOnClickListener(HomeFragmentActionClickListener(this, 7))
        binding.drawrerInner.crowncons.setOnClickListener(HomeFragmentActionClickListener(this, 6))
        binding.drawrerInner.backBtn.setOnClickListener(HomeFragmentActionClickListener(this, 8))

        // settings
        binding.drawrerInner.settingsscons.setOnClickListener(HomeFragmentActionClickListener(this, 9))
        binding.drawrerInner.supportcons.setOnClickListener(HomeFragmentActionClickListener(this, 10))
        binding.drawrerInner.devicecons.setOnClickListener(HomeFragmentActionClickListener(this, 11))
        binding.drawrerInner.logoutcons.setOnClickListener(HomeFragmentActionClickListener(this, 1))
        binding.gotoserverpageconstraint.setOnClickListener(HomeFragmentActionClickListener(this, 2))
        binding.drawrerInner.aboutcons.setOnClickListener(HomeFragmentActionClickListener(this, 3))
    }

    /**
     * Uses the same userType/userStatus "3" gate as isConnectCommanded. After that, the branch is
     * chosen mainly by the currentlySelectedProtocol string.
     */
    private fun onConnectButtonClick() {


        if (sessionManager.userType == "3" || sessionManager.userStatus == "3") {
            findNavController().navigate(R.id.paymentWVFragment)

        } else {
            // Checked first, so a protocol named "WireGuard" takes this path even when
            // protocoltype is 1. Connecting and disconnecting are both left to connDisLogic.
            if (sessionManager.currentlySelectedProtocol == "WireGuard") {
                sessionManager.setallpnconnected(true)
                sessionManager.setvmessvpnconnected(false)
                sessionManager.setshadowvpnconnected(false)
                sessionManager.setopenvpnconnected(false)
                startVPN(isFromButtonClick = true)
            } else if (sessionManager.protocoltype == 1 || sessionManager.currentlySelectedProtocol == "Open VPN"
            ) {

                // Toggles on the OpenVPN session flag. Example: the flag is false, so it is set
                // true and the tunnel starts. The next tap finds it true, clears the flags and
                // stops the tunnel.
                if (!sessionManager.getopenvpnconnected()) {
                    sessionManager.setopenvpnconnected(true)
                    sessionManager.setallpnconnected(false)

                    connectOnResume = true

                    startOVpn()

                } else {
                    // The Application flags are cleared before stopVpn, so anything reading them
                    // sees the disconnect immediately.
                    Application.isConnecting = false
                    Application.isConnected = false
                    connectOnResume = false
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setallpnconnected(false)

                    (requireActivity() as MainActivity).openVpnCore
                        .stopVpn(requireContext())
                }
            } else if (sessionManager.currentlySelectedProtocol == "Shadowshock") {
                Log.e("shadow", "")
                // Flips the shadow flag. Turning it on clears only allpn. Turning it off also
                // clears openvpn. In both cases startSingbox is called after the flags are set.
                if (sessionManager.getshadowvpnconnected()) {
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setshadowvpnconnected(false)
                    sessionManager.setallpnconnected(false)
                } else {
                    sessionManager.setallpnconnected(false)
                    sessionManager.setshadowvpnconnected(true)
                }
                startSingbox()
            } else if (sessionManager.currentlySelectedProtocol == "V2ray") {
                Log.e("shadow", "")
                // Same pattern with the vmess flag. Turning it on also clears shadow, and turning
                // it off clears all four flags before startSingbox.
                if (sessionManager.getvmessvpnconnected()) {
                    sessionManager.setopenvpnconnected(false)
                    sessionManager.setshadowvpnconnected(false)
                    sessionManager.setallpnconnected(false)
                    sessionManager.setvmessvpnconnected(false)
                } else {
                    sessionManager.setshadowvpnconnected(false)
                    sessionManager.setvmessvpnconnected(true)
                }
                startSingbox()
            }
        }
    }

    private fun openServerList() {
        findNavController().navigate(R.id.serverListFragment)
    }

    private fun openAboutLink() {
        val link = sessionManager.configData.aboutUsLink
        // If no installed app handles the parsed link, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Marks the session logged out first, then stops every core. It then reports the credentials
     * through getofflineonline, which throws if either is missing, and only after that navigates
     * to login.
     */
    private fun onLogoutClick() {
        sessionManager.setIsUserLoggedIn(false)
        stopAllVpn()
        logviewModel.getofflineonline(
            Offlineonlinereq(
                sessionManager.username!!,
                sessionManager.password!!
            )
        )
        findNavController().navigate(R.id.loginFragment)
    }

    private fun showNetworkDetailsSheet() {
        // The sheet is built and shown on the main looper 300 ms after the tap, if the screen is still there.
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips building the sheet if the fragment's view was destroyed during the delay.
            // requireContext below relies on this check.
            if (view == null) return@postDelayed

            // The dialog is the lifecycle owner for every observer added below, so those observers
            // live only as long as the dialog.
            val dialog = BottomSheetDialog(requireContext())
            val bottomSheetView =
                layoutInflater.inflate(R.layout.itemview_networkdetails, null)

            val locationTextView =
                bottomSheetView.findViewById<TextView>(R.id.servervalue)
            val ipTextView =
                bottomSheetView.findViewById<TextView>(R.id.ipvalue)
            val connectionStatusTextView =
                bottomSheetView.findViewById<TextView>(R.id.localnetworktext)
            val clrorange =
                ContextCompat.getColor(requireContext(), R.color.textcolororange)
            val clrgreen =
                ContextCompat.getColor(requireContext(), R.color.lightgreen)

            val upspeed = bottomSheetView.findViewById<TextView>(R.id.upspeedvalue)
            val downspeed = bottomSheetView.findViewById<TextView>(R.id.downspeedvalue)
            val upspeedunit = bottomSheetView.findViewById<TextView>(R.id.upspeedunit)
            val downspeedunit = bottomSheetView.findViewById<TextView>(R.id.downspeedunit)
            bottomSheetView.findViewById<ImageView>(R.id.close)
                .setOnClickListener { dialog.dismiss() }

            val protocol = bottomSheetView.findViewById<TextView>(R.id.protocolvalue)
            // Connected: the fields are filled from the session right away, then refreshed on each
            // server emission. Only the refresh replaces an empty protocol name with the OpenVPN
            // label, and it throws if the name is null.
            if (isconnected) {
                connectionStatusTextView.text = "Safe network details"
                locationTextView.text = sessionManager.getcity()
                ipTextView.text = sessionManager.getipadd()
                protocol.text = sessionManager.currentlySelectedProtocol
                viewModel.lastSelectedServer.observe(dialog) { server ->
                    server?.let {

                        locationTextView.text = sessionManager.getcity()
                        ipTextView.text = sessionManager.getipadd()
                        protocol.text = if (sessionManager.currentlySelectedProtocol!!
                                .isEmpty()
                        ) getString(R.string.protocol_open_vpn) else sessionManager.currentlySelectedProtocol

                    }
                }

                connectionStatusTextView.setTextColor(clrgreen)
            } else {
                // Not connected: fixed placeholder texts are shown. The ip field keeps whatever
                // the layout provides.
                protocol.text = "- - -"
                connectionStatusTextView.text = "Unprotected internet status"
                connectionStatusTextView.setTextColor(clrorange)
                locationTextView.text = "DHS Internet service"
            }
            // Speed observers are attached even when not connected. All four listed types read
            // upSpeedopenvpn and downSpeedopenvpn, but only type 5 shows unit labels. Any other
            // type, such as 7, attaches no speed observers.
            if (sessionManager.protocoltype == 5) {
                downspeedunit.visibility = View.VISIBLE
                upspeedunit.visibility = View.VISIBLE
                viewModel.isMbps.observe(dialog) { isMbps ->
                    downspeedunit.text = if (isMbps == true) "Mbps" else "Kbps"
                    upspeedunit.text = if (isMbps == true) "Mbps" else "Kbps"
                }
                viewModel.upSpeedopenvpn.observe(dialog) {
                    upspeed.text = it
                }
                viewModel.downSpeedopenvpn.observe(dialog) {
                    downspeed.text = it
                }
            } else if (sessionManager.protocoltype == 1) {
                downspeedunit.visibility = View.GONE
                upspeedunit.visibility = View.GONE
                viewModel.upSpeedopenvpn.observe(dialog) {
                    upspeed.text = it
                }
                viewModel.downSpeedopenvpn.observe(dialog) {
                    downspeed.text = it
                }
            } else if (sessionManager.protocoltype == 6) {
                downspeedunit.visibility = View.GONE
                upspeedunit.visibility = View.GONE
                viewModel.upSpeedopenvpn.observe(dialog) {
                    upspeed.text = it
                }
                viewModel.downSpeedopenvpn.observe(dialog) {
                    downspeed.text = it
                }
            } else if (sessionManager.protocoltype == 4) {
                downspeedunit.visibility = View.GONE
                upspeedunit.visibility = View.GONE
                viewModel.downSpeedopenvpn.observe(dialog) {
                    downspeed.text = it
                }
                viewModel.upSpeedopenvpn.observe(dialog) {
                    upspeed.text = it
                }
            }
            // Content is set only after all views were found and bound. findViewById works on the
            // inflated tree before it is attached.
            dialog.setContentView(bottomSheetView)
            dialog.show()


        }, 300)
    }

    /**
     * Shows the stored country, city and flag before lastSelectedServer emits. The account label
     * is chosen by userType: "3" and "1" have their own strings, and any other value, including
     * null, gets the premium string.
     */
    private fun initview() {

        binding.text2.text = sessionManager.getcountry()
        binding.city.text = sessionManager.getcity()
        binding.serverflag.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                CountryUtils.getFlagImage(sessionManager.getcountrycode())
            )
        )
        Log.d("usertypeforhome", sessionManager.userType.toString())
        if (sessionManager.userType == "3") {
            binding.drawrerInner.myAccountStatusTvval.text =
                requireContext().getString(R.string.account_status_value_free)
        } else if (sessionManager.userType == "1") {
            binding.drawrerInner.myAccountStatusTvval.text = requireContext().getString(
                R.string.panel_user123
            )
        } else {
            binding.drawrerInner.myAccountStatusTvval.text =
                requireContext().getString(R.string.account_status_value_premium)
        }
    }

    private fun showConfirmationDialog() {
        // Builds an alert that shows the session's announcement text in a custom title, with a
        // custom button view whose single button dismisses it.
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)

        val inflater = LayoutInflater.from(context)
        val titleView: View = inflater.inflate(R.layout.custom_title_layout, null)
        builder.setCustomTitle(titleView)

        titleView.findViewById<TextView>(R.id.annval).text =
            sessionManager.getannouncementval()

        val buttonLayout = inflater.inflate(R.layout.custom_dialouge_button, null)
        val positiveButton = buttonLayout.findViewById<TextView>(R.id.customPositiveButton)
        builder.setView(buttonLayout)
        val alertDialog = builder.create()
        // The listener needs the created dialog, so it is attached after create() and before
        // show().
        positiveButton.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    private fun onPaymentButtonClick() {
        findNavController().navigate(R.id.paymentWVFragment)
    }

    private fun onUpgradeClick() {
        findNavController().navigate(R.id.paymentWVFragment)
    }

    private fun onCloseDrawerClick() {
        closeDrawer()
    }

    // ----------------------------------------------------
    // vpn start / stop
    // ----------------------------------------------------

    private fun startOVpn() {

        // Starts OpenVPN only when the server bundle has a non-empty config. A null or empty
        // config does nothing.
        val observer = Observer<IpBundle> { result ->

            if (result?.config != null && result.config!!.isNotEmpty()) {
                // The config is stored as Base64 text. DEFAULT accepts line breaks, and malformed
                // input makes decode throw IllegalArgumentException.
                val conf = Base64.decode(result?.config, Base64.DEFAULT).toString(Charsets.UTF_8)
                (requireActivity() as MainActivity).openVpnCore.startVpn(
                    VpnProfile(
                        VPNType.OPENVPN,
                        userName = sessionManager.username ?: "",
                        password = sessionManager.password ?: "",
                        vpnConfig = conf,
                        serverIP = result?.ip ?: "",
                    ),
                    requireActivity()
                )

            }
        }
        // The observer stays attached for the view's lifetime, so every further emission of this
        // LiveData starts the tunnel again. Each call to startOVpn adds another observer.
        viewModel.getIndividualServerByIpId(sessionManager.lastSelectedServerIpId).observe(viewLifecycleOwner, observer)
    }

    private fun startVPN(isFromButtonClick: Boolean) {
        // Without internet access nothing happens and the UI is not changed.
        if (requireActivity().isInternetAvailable()) {
            (requireActivity() as MainActivity).connDisLogic(isFromButtonClick)
        }
    }

    fun startSingbox(

    ) {

        // Same lookup as startOVpn, but hands the decoded config to the sing-box core.
        val observer = Observer<IpBundle> { result ->

            if (result?.config != null && result.config!!.isNotEmpty()) {
                val conf = Base64.decode(result?.config, Base64.DEFAULT).toString(Charsets.UTF_8)
                // The start is delayed 700 ms on the main looper. The safe casts skip it if the
                // fragment has detached by then or singboxCore is null.
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as MainActivity?)?.singboxCore
                        ?.startConnect(conf)

                }, 700)

            }
        }
        viewModel.getIndividualServerByIpId(sessionManager.lastSelectedServerIpId).observe(viewLifecycleOwner, observer)
    }

    /**
     * Stops all three cores no matter which one is active. WireGuard gets an empty IpBundle.
     */
    private fun stopAllVpn() {
        (requireActivity() as MainActivity).openVpnCore.stopVpn(requireContext())
        (requireActivity() as MainActivity).singboxCore.stopService()
        (requireActivity() as MainActivity).disconectWireguard(false, IpBundle())
    }

    // ----------------------------------------------------
    // drawer helpers
    // ----------------------------------------------------

    fun openDrawerMain() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Static entry points that take the fragment and the clicked view. Every entry ignores the
     * view, and each forwards to one handler or navigates directly.
     */
    companion object {
        @JvmStatic fun onConnectButtonClick(fragment: HomeFragment, view: View) = fragment.onConnectButtonClick()
        @JvmStatic fun onLogoutClick(fragment: HomeFragment, view: View) = fragment.onLogoutClick()
        @JvmStatic fun openServerList(fragment: HomeFragment, view: View) = fragment.openServerList()
        @JvmStatic fun openAboutLink(fragment: HomeFragment, view: View) = fragment.openAboutLink()
        @JvmStatic fun onMenuClick(fragment: HomeFragment, view: View) = fragment.openDrawerMain()
        @JvmStatic fun onNetworkInfoClick(fragment: HomeFragment, view: View) = fragment.showNetworkDetailsSheet()
        @JvmStatic fun onUpgradeClick(fragment: HomeFragment, view: View) = fragment.onUpgradeClick()
        @JvmStatic fun onPaymentButtonClick(fragment: HomeFragment, view: View) = fragment.onPaymentButtonClick()
        @JvmStatic fun onCloseDrawerClick(fragment: HomeFragment, view: View) = fragment.onCloseDrawerClick()
        @JvmStatic fun openSettings(fragment: HomeFragment, view: View) = fragment.findNavController().navigate(R.id.settingsFragment)
        @JvmStatic fun openSupport(fragment: HomeFragment, view: View) = fragment.findNavController().navigate(R.id.supportFragment)
        @JvmStatic fun openDeviceList(fragment: HomeFragment, view: View) = fragment.findNavController().navigate(R.id.deviceListragment)
        /**
         * Takes only the view and does nothing.
         */
        @JvmStatic fun onEmptyClick(view: View) {}
    }
}
