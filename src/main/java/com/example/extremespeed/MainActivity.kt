/*
 * Hosts the navigation UI and ties a sing-box core and an OpenVPN core to a shared MainViewModel,
 * mostly through LiveData. onCreate copies the asset files into internal storage, builds the
 * SingBoxCore, inflates the layout, attaches the observers and then asks sing-box to reconnect.
 * connDisLogic chooses between connecting and disconnecting. It fetches the server config from the
 * view model with action 1 and starts the countdown service and sing-box after 700 ms;
 * disconnecting stops both and sends action 2. State and speed updates from either core are posted
 * into the view model, and timer text arrives by local broadcast only while the activity is
 * resumed.
 */
package com.example.extremespeed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import app.compat.CompatibilityHelpers
import com.example.extremespeed.ConnectedState.CONNECTED
import com.example.extremespeed.ConnectedState.CONNECTING
import com.example.extremespeed.ConnectedState.NOT_CONNECTED
import com.example.extremespeed.core.OpenVpnCore
import com.example.extremespeed.core.model.VPNStatus
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.databinding.ActivityMainBinding
import com.example.extremespeed.dataclas.WGConDisReqBody
import com.example.extremespeed.services.CountdownTimerService
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.MainViewModel
import com.lornenex.singbox.SingBoxCore
import com.lornenex.singbox.constant.Status
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity()  {

    val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Assigned in onCreate before initObserver and reconnect run; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var singboxCore: SingBoxCore

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    /**
     * Built with the activity; onResume, onPause and onDestroy forward their lifecycle events to
     * it.
     */
    val openVpnCore : OpenVpnCore = OpenVpnCore()

    /**
     * Observers are bound to this activity's lifecycle. Both cores post speeds into the same
     * upSpeedopenvpn and downSpeedopenvpn fields, so the UI shows whichever core posted last.
     */
    private fun initObserver(){
        singboxCore.serviceStatus?.observe(this){
                // sing-box status drives connectedState only when protocoltype is neither 1 nor 6;
                // Status values other than Stopped and Started leave it unchanged.
                if(sessionManager.protocoltype != 1 && sessionManager.protocoltype != 6){
                    if(it== Status.Stopped){
                        viewModel.connectedState.postValue(NOT_CONNECTED)
                    }else if (it== Status.Started){
                        viewModel.connectedState.postValue(CONNECTED)
                    }
            }
        }
        // The safe calls mean no observer is attached if the core exposes null for a stream.
        singboxCore.uploadDiff?.observe(this@MainActivity){
            viewModel.upSpeedopenvpn.postValue(it)
        }
        singboxCore.downloadDiff?.observe(this@MainActivity){
            viewModel.downSpeedopenvpn.postValue(it)
        }
        openVpnCore.currentDownloadSpeed.observe(this@MainActivity) {
            viewModel.downSpeedopenvpn.postValue(it.toString())
        }
        openVpnCore.currentUploadSpeed.observe(this@MainActivity) {
            viewModel.upSpeedopenvpn.postValue(it.toString())
        }
    }
    // Function to copy the files from the assets directory to internal storage
    fun copyFilesFromAssets(context: Context, destinationDir: File) {
        val assetManager: AssetManager = context.assets
        val filenames: Array<String>? = assetManager.list("") // Replace "" with the folder name if files are in a specific folder inside assets

        filenames?.let { Log.d("filenamesinass", it.toString()) }

        filenames?.forEach { filename ->
            val outputFile = File(destinationDir, filename)

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // Open the input stream for the asset file
                inputStream = assetManager.open(filename)
                // Open the output stream for the destination file
                outputStream = FileOutputStream(outputFile)

                // Buffer for reading the file
                val buffer = ByteArray(1024)
                var bytesRead: Int

                // Read from the input stream and write to the output stream
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Make sure both streams are closed

                inputStream?.close()
                outputStream?.close()
            }
        }
    }
    /**
     * Acts on the current state. CONNECTED tears down and, unless isFromButtonClick is true,
     * reconnects. NOT_CONNECTED connects. CONNECTING stops sing-box. Servers with ipId 0 are
     * ignored.
     */
    fun connDisLogic(isFromButtonClick :Boolean = false) {
        // The state switch runs each time this server LiveData emits and reads connectedState as
        // it stands at that moment, not as it was when the call was made.
        val selectedItem = viewModel.getIndividualServerByIpId(sessionManager.lastSelectedServerIpId)
        selectedItem.observe(this@MainActivity){ item->
            if(item.ipId!=0) {
                when (viewModel.connectedState.value) {
                    CONNECTED -> {
                        // Example: while CONNECTED, this tears down the tunnel and shows
                        // CONNECTING. 700 ms later it reconnects to the same item, but a button
                        // press skips the reconnect.
                        disconectWireguard(true,item)
                        viewModel.connectedState.postValue(CONNECTING)
                        Handler(mainLooper).postDelayed({
                            if(!isFromButtonClick){
                                connectWithWireGuard(item)
                            } }, 700)

                    }
                    NOT_CONNECTED -> {
                        viewModel.connectedState.postValue(CONNECTING)
                        connectWithWireGuard(item)
                    }
                    CONNECTING -> {
                        // Only sing-box is stopped here; connectedState changes once the
                        // serviceStatus observer reports Stopped.
                        singboxCore.stopService()
                    }
                    else -> {

                    }
                }
            }
        }

    }
    private fun connectWithWireGuard(returnedServer: IpBundle) {
        if(returnedServer.ipId!=0) {
           // Saved so that disconectWireguard can send the disconnect request for this server.
           sessionManager.lastSelectedVpnServerId = returnedServer.vpnServerId.toString()
            viewModel.getWireGuardConfig(
                WGConDisReqBody(
                    sessionManager.username ?: "",
                    sessionManager.password ?: "",
                    vpnServerId = returnedServer.vpnServerId.toString(),
                    ipId = returnedServer.ipId.toString(), 1, "json"
                )
            ).observe(this) {
                returnedServer.config = it.result
                val config = returnedServer.config
                // Epoch milliseconds make each tunnel name distinct, e.g. "extremespeed" followed
                // by the current millis.
                val tunName = "extremespeed"+ System.currentTimeMillis()
                sessionManager.lastSelectedTunnelName = tunName
                // Nothing starts if the config is null or empty or the user is logged out, and
                // callers leave connectedState at CONNECTING in that case.
                if (config != null && config.isNotEmpty() && sessionManager.getIsUserLoggedIn()) {
                    viewModel.updateLastConnectedTime(returnedServer.ipId)
                    // The countdown service is started before sing-box, 700 ms after the config
                    // arrives.
                    Handler(mainLooper).postDelayed({
                        startService()
                        singboxCore.startConnect(config)
                    }, 700)
                }
            }
        }
    }

    fun disconectWireguard(startconnect :Boolean = false,returnedServer: IpBundle) {
        stopService()
        singboxCore.stopService()
            // The disconnect request (action 2) is built from the stored server and IP ids in
            // sessionManager rather than from returnedServer.
            viewModel.getWireGuardConfig(WGConDisReqBody(sessionManager.username ?: "",sessionManager.password ?: "", vpnServerId = sessionManager.lastSelectedVpnServerId ?: "", ipId = sessionManager.lastSelectedServerIpId.toString(),2,"json") )

    }

    companion object{
        const val initialState = 0

        @JvmStatic
        fun handleBackInvoked(activity: MainActivity) = activity.handleBackCallbacks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        Log.e("oncreatemain","")
        super.onCreate(savedInstanceState)
        initClickListener()
        val internalFilesDir = filesDir
        if(!internalFilesDir.exists()){
            internalFilesDir.mkdirs()
        }
        copyFilesFromAssets(this,internalFilesDir)
        singboxCore = SingBoxCore(applicationContext, this)
        // Re-applies the language of the current default locale to this activity's resources
        // before the layout is inflated.
        setLocale(this, getLanguageCode())
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObserver()
        // Runs after initObserver so that status changes from the reconnect reach connectedState.
        singboxCore.reconnect(this)

    }



    override fun onDestroy() {
        // Both cores are released before the framework tears down the activity.
        singboxCore.onDestroy()
        openVpnCore.onVPNDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        openVpnCore.onVPNPause()
        // Registration is limited to the resumed period, so timer broadcasts sent while paused are
        // not received.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)

    }
    override fun onResume() {
        super.onResume()
        openVpnCore.onVPNResume(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("time_info"))
    }

    fun openVPNObserve() {
        // Home calls this on every connection change: one observer is enough (a new one re-posts at once)
        if (openVpnCore.currentVpnState.hasObservers()) return
        openVpnCore.currentVpnState.observe(this) {
            when (it) {
                // Other VPNStatus values leave connectedState unchanged.
                VPNStatus.CONNECTED -> viewModel.connectedState.postValue(CONNECTED)
                VPNStatus.DISCONNECTED -> viewModel.connectedState.postValue(NOT_CONNECTED)
                VPNStatus.CONNECTING -> viewModel.connectedState.postValue(CONNECTING)
                else -> {}
            }
        }
    }


    private fun initClickListener() {
        // On API 33 and later, back events go through the platform dispatcher; older versions use
        // a callback that is removed with this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatibilityHelpers.registerDefaultBackCallback(onBackInvokedDispatcher, BackInvokedDispatcher(this, 0))
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackCallbacks()
                }
            })
        }
    }
    fun handleBackCallbacks() {
        lifecycleScope.launch {
            // Waits until the activity is at least STARTED before reading the current navigation
            // destination, once for this press.
            withStarted {
                // Home, splash, password-verify and unknown destinations close this activity,
                // while login calls finishAffinity to close the whole task. Menu, settings,
                // server-list and sign-up use navigateUp, and the remaining listed screens pop the
                // back stack.
                when (findNavController(R.id.fragmentContainerView).currentBackStackEntry?.destination?.id) {
                    R.id.homeFragment -> { Log.e("onhomeback","")
                        finish()
                    }
                    R.id.loginFragment -> {
                        Log.e("onloginback","")
                        finishAffinity()
                    }
                    R.id.menuFragment, R.id.settingsFragment, R.id.serverListFragment,R.id.signypFragment ->
                        findNavController(R.id.fragmentContainerView).navigateUp()
                    R.id.forgetpasswordFragment, R.id.deviceListragment, R.id.supportFragment, R.id.planFragment-> {
                        findNavController(R.id.fragmentContainerView).popBackStack()
                    }

                    R.id.forgetPasswordverifyFragment-> {
                        finish()
                    }

                    R.id.splashFragment -> {finish() }

                    else -> { Log.e("inonback","")
                        finish() }
                }

            }
        }
    }

    fun setLocale(activity: Activity, languageCode: String?) {
        // This also changes the JVM-wide default locale, which affects formatting across the whole
        // app; passing null to the Locale constructor throws.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = activity.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
    // Returns the language of the default locale
    fun getLanguageCode(): String {
        return Locale.getDefault().language
    }

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A "Stopped" value is dropped, so curTime keeps the last time it received.
            if (intent != null && intent.action == "time_info" && intent.hasExtra("VALUE") && intent.getStringExtra("VALUE")!="Stopped") {
                viewModel.curTime.postValue(intent.getStringExtra("VALUE"))
            }
        }
    }

    fun startService() {
        // Starting the service again while it is already running delivers a new start command to
        // the running instance.
        startService(Intent(this, CountdownTimerService::class.java))
    }

    fun stopService() {
        stopService(Intent(this, CountdownTimerService::class.java))
    }

}
