/*
 * Bridges the app's start, stop and lifecycle calls to the OpenVPN engine and republishes engine
 * callbacks as LiveData. startVpn either asks for VPN permission and parks the profile in
 * pendingProfile, or hands the profile's config to ProfileManager and starts OpenVPNService.
 * onVPNResume retries a parked profile once permission is granted. onVPNStart and onVPNResume
 * register this object for state and byte-count callbacks, and onVPNPause and onVPNDestroy remove
 * it, so the LiveData values only change while it is registered.
 */
package com.example.extremespeed.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.extremespeed.core.interfaces.IStartStop
import com.example.extremespeed.core.interfaces.IVpnLifecycle
import com.example.extremespeed.core.model.VPNStatus
import com.example.extremespeed.core.model.VpnProfile
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus

/**
 * Drives the OpenVPN engine. Engine states arrive on any thread and are handed to the main thread
 * one by one, so an observer sees CONNECTING before CONNECTED. Speeds are bytes per second.
 */
class OpenVpnCore : IStartStop, IVpnLifecycle, VpnStatus.StateListener, VpnStatus.ByteCountListener {
    /**
     * Bound to the main looper so that posted runnables can call LiveData.setValue, which only
     * works on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at DISCONNECTED so that observers get a value before the first engine callback
     * arrives.
     */
    private val vpnState = MutableLiveData(VPNStatus.DISCONNECTED)
    private val downloadSpeed = MutableLiveData(0L)
    private val uploadSpeed = MutableLiveData(0L)
    /**
     * These are read-only views of the mutable holders above, so only this class can change the
     * values.
     */
    val currentVpnState: LiveData<VPNStatus> = vpnState
    val currentDownloadSpeed: LiveData<Long> = downloadSpeed
    val currentUploadSpeed: LiveData<Long> = uploadSpeed

    /**
     * Kept while the VPN permission is being asked; onVPNResume starts it once it is granted.
     */
    private var pendingProfile: VpnProfile? = null

    override fun startVpn(vpnProfile: VpnProfile, passedContext: Activity) {
        // prepare returns an Intent while the user still has to grant VPN permission, and null
        // once it is granted.
        val permission = VpnService.prepare(passedContext)
        if (permission != null) {
            pendingProfile = vpnProfile
            // This class reads no activity result; onVPNResume calls prepare again to learn
            // whether the user granted permission.
            passedContext.startActivityForResult(permission, 0)
            return
        }
        // Cleared before starting, so a later onVPNResume does not start the same profile a second
        // time.
        pendingProfile = null
        ProfileManager.setTemporaryProfile(passedContext, vpnProfile.vpnConfig)
        passedContext.startService(Intent(passedContext, OpenVPNService::class.java))
    }

    override fun stopVpn(passedContext: Context) {
        pendingProfile = null
        // Nothing is sent unless the engine reports an active VPN; in that case the only effect is
        // dropping the parked profile.
        if (VpnStatus.isVPNActive()) {
            ProfileManager.setConntectedVpnProfileDisconnected(passedContext)
            passedContext.startService(Intent(passedContext, OpenVPNService::class.java).setAction(OpenVPNService.DISCONNECT_VPN))
        }
    }

    override fun onVPNStart() {
        VpnStatus.addStateListener(this)
        VpnStatus.addByteCountListener(this)
    }

    override fun onVPNResume(passedContext: Context) {
        onVPNStart()
        val profile = pendingProfile
        // All three conditions must hold: a profile is parked, the context is an Activity
        // (startVpn requires one), and permission is now granted. If the user declined, prepare
        // still returns non-null and the profile stays parked.
        if (profile != null && passedContext is Activity && VpnService.prepare(passedContext) == null) {
            startVpn(profile, passedContext)
        }
    }

    override fun onVPNPause() {
        VpnStatus.removeStateListener(this)
        VpnStatus.removeByteCountListener(this)
    }

    override fun onVPNDestroy() {
        // Drops a parked profile so that it cannot be started after destroy.
        pendingProfile = null
        onVPNPause()
    }

    override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
        // LEVEL_CONNECTED maps to CONNECTED. LEVEL_NOTCONNECTED or a null level maps to
        // DISCONNECTED. Every other engine level counts as CONNECTING.
        val status = when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> VPNStatus.CONNECTED
            ConnectionStatus.LEVEL_NOTCONNECTED, null -> VPNStatus.DISCONNECTED
            else -> VPNStatus.CONNECTING
        }
        mainHandler.post { vpnState.value = status }
    }

    /**
     * The connected profile's uuid is not tracked by this class.
     */
    override fun setConnectedVPN(uuid: String?) {
    }

    /**
     * Only the deltas diffIn and diffOut are published. The running totals in and out are ignored.
     */
    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
        mainHandler.post {
            downloadSpeed.value = diffIn
            uploadSpeed.value = diffOut
        }
    }
}
