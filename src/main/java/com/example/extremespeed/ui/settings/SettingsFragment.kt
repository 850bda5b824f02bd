/*
 * A settings screen whose three clickable areas each get a SettingsButtonListener tagged with
 * index 0, 1 or 2. The companion's static handlers open the protocol screen, return to home, or
 * open the system VPN settings. The fragment also takes OpenVPN state and byte-count callbacks. It
 * holds an optional OpenVPN service handle, which mConnection sets and clears and which stopAllVpn
 * uses to stop a running tunnel.
 */
package com.example.extremespeed.ui.settings

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentSettingsBinding
import com.example.extremespeed.sessionmanager.SessionManager
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import javax.inject.Inject

class SettingsFragment : Fragment(), VpnStatus.StateListener, VpnStatus.ByteCountListener {
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Null until the service connection delivers a binder, and set back to null when the service
     * drops.
     */
    private var mService: IOpenVPNServiceInternal? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @SuppressLint("CustomSplashScreen")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Does nothing unless a VPN is active. The connected profile is marked disconnected first. The
     * remote stop runs only when a service handle exists, and a RemoteException is logged through
     * VpnStatus rather than thrown.
     */
    private fun stopAllVpn() {
        if (VpnStatus.isVPNActive()) {
            ProfileManager.setConntectedVpnProfileDisconnected(requireContext())
            if (mService != null) {
                Log.e("mService", "")
                try {
                    mService!!.stopVPN(false)
                } catch (e: RemoteException) {
                    VpnStatus.logException(e)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, using the fragment's own layoutInflater rather than the
        // inflater parameter.
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
        // The second argument tells each listener which of the three buttons it serves.
        protocolcons.setOnClickListener(SettingsButtonListener(this@SettingsFragment, 0))
            close.setOnClickListener(SettingsButtonListener(this@SettingsFragment, 1))
            killswitchconstraint.setOnClickListener(SettingsButtonListener(this@SettingsFragment, 2))
        }


    }

    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Wraps the raw binder in the AIDL interface so that stopVPN can be called on it.
            mService = IOpenVPNServiceInternal.Stub.asInterface(service)
        }
        override fun onServiceDisconnected(className: ComponentName) {
            mService = null
        }
    }

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        intent: Intent?
    ) {

    }

    override fun setConnectedVPN(uuid: String?) {
    }

    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {

    }

    companion object {
        /**
         * JvmStatic exposes these handlers as static methods on SettingsFragment itself, not only
         * on the companion object.
         */
        @JvmStatic
        fun onProtocolClick(fragment: SettingsFragment, view: View) {
            fragment.findNavController().navigate(R.id.settingstoProtocolFragment)
        }

        @JvmStatic
        fun onCloseClick(fragment: SettingsFragment, view: View) {
            // The settings entry is popped before home is pushed, so it is not left beneath home
            // on the back stack.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.homeFragment)
        }

        @JvmStatic
        fun onVpnSettingsClick(fragment: SettingsFragment, view: View) {
            val intent = Intent(Settings.ACTION_VPN_SETTINGS)
            // The flag starts the system settings screen in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
        }
    }
}
