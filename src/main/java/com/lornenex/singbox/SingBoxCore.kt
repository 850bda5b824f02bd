package com.lornenex.singbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lornenex.singbox.bg.VPNService
import com.lornenex.singbox.constant.Status
import com.lornenex.singbox.database.Profile
import com.lornenex.singbox.database.ProfileManager
import com.lornenex.singbox.database.Settings
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's handle on the module's VPN service. Built in the activity's onCreate, because it
 * registers the two VPN-permission requests there: 0 for startConnect, 1 for reconnect.
 */
class SingBoxCore(private val context: Context, activity: ComponentActivity) {
    val serviceStatus: LiveData<Status>? = VPNService.status
    val uploadDiff: LiveData<String>? = VPNService.uploadDiff
    val downloadDiff: LiveData<String>? = VPNService.downloadDiff

    private val scope = MainScope()
    // SingBoxResultCallback takes the raw callback type; the contract delivers a Boolean.
    @Suppress("UNCHECKED_CAST")
    private val prepareLauncher = activity.registerForActivityResult(PrepareService(), SingBoxResultCallback(this, 0) as ActivityResultCallback<Boolean>)
    @Suppress("UNCHECKED_CAST")
    private val reconnectLauncher = activity.registerForActivityResult(PrepareService(), SingBoxResultCallback(this, 1) as ActivityResultCallback<Boolean>)

    /**
     * Keeps config as the selected profile and starts the service with it. While the service is
     * starting or running, a call stops it instead: the home screen calls this to switch on and off.
     */
    fun startConnect(config: String) {
        if (VPNService.status.value != Status.Stopped) {
            stopService()
            return
        }
        VPNService.status.value = Status.Starting
        scope.launch {
            val profile = ProfileManager.get(Settings.selectedProfile) ?: Profile(name = "sing-box")
            profile.typed = config.toByteArray(Charsets.UTF_8)
            if (profile.id == 0L) profile.id = ProfileManager.create(profile) else ProfileManager.update(profile)
            Settings.selectProfile(profile.id)
            if (VPNService.status.value == Status.Starting) {
                prepare(context, prepareLauncher)
            }
        }
    }

    fun stopService() {
        scope.launch { Settings.setStartedByUser(false) }
        if (LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(VPNService.ACTION_SERVICE_CLOSE))) {
            VPNService.status.value = Status.Stopping
        } else if (VPNService.status.value != Status.Stopped) {
            VPNService.status.value = Status.Stopped
        }
    }

    /**
     * Starts the service again when the user left the VPN on and it no longer runs (the process was
     * ended). A running service goes on reporting through serviceStatus.
     */
    fun reconnect(activity: Activity) {
        if (VPNService.status.value == Status.Stopped && Settings.startedByUser) {
            VPNService.status.value = Status.Starting
            prepare(activity, reconnectLauncher)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    private fun prepare(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val intent = VpnService.prepare(context)
        if (intent != null) {
            launcher.launch(intent)
        } else {
            startService()
        }
    }

    private fun startService() {
        context.startService(Intent(context, VPNService::class.java))
    }

    private class PrepareService : ActivityResultContract<Intent, Boolean>() {
        override fun createIntent(context: Context, input: Intent) = input

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    companion object {
        @JvmStatic
        fun onPrepareResult(core: SingBoxCore, granted: Boolean?) {
            if (granted == true) core.startService() else VPNService.status.value = Status.Stopped
        }

        /**
         * Refused on reconnect: the VPN stays off, and the next start of the app does not ask again.
         */
        @JvmStatic
        fun onReconnectResult(core: SingBoxCore, granted: Boolean?) {
            if (granted == true) {
                core.startService()
            } else {
                VPNService.status.value = Status.Stopped
                core.scope.launch { Settings.setStartedByUser(false) }
            }
        }
    }
}
