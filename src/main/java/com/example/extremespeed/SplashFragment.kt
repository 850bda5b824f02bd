/*
 * A splash screen that swaps its logo image after 1.6 seconds and then, after 2.6 seconds, moves
 * on to the login, payment web view or home destination, depending on the session. Both steps are
 * posted as delayed runnables on a main-thread Handler. The companion functions take the fragment
 * as a parameter and act on its binding and NavController. onDestroyView removes every pending
 * runnable, so neither step runs after the view and binding are gone.
 */
package com.example.extremespeed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.databinding.FragmentSplashBinding
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    private lateinit var binding: FragmentSplashBinding
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This uses the fragment's own layoutInflater rather than the supplied one and does not
        // attach to the container. The framework adds the returned root itself.
        binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swap in the logo first, then leave the splash screen
        handler.postDelayed(SplashRunnable(this, 0), 1600)
        handler.postDelayed(SplashRunnable(this, 1), 2600)
    }

    override fun onDestroyView() {
        // A view that goes before its time (Back, or the activity made again) leaves nothing pending
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun setLogoImage(fragment: SplashFragment) {
            // The binding must already be set by onCreateView. Cancelling the callbacks in
            // onDestroyView keeps this from running on a stale view.
            fragment.binding.applogo.setImageResource(R.drawable.seclogo)
        }

        @JvmStatic
        fun navigateFromSplash(fragment: SplashFragment) = with(fragment) {
            // A logged-in user whose userType is "3" goes to paymentWVFragment, any other
            // logged-in user goes to homeFragment, and a logged-out user goes to loginFragment.
            // Each branch pops the splash entry first, so Back from the destination does not
            // return here.
            if (sessionManager.isUserLoggedIn) {
                if (sessionManager.userType == "3") {
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.paymentWVFragment)
                } else {
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.homeFragment)
                }
            } else {
                findNavController().popBackStack()
                findNavController().navigate(R.id.loginFragment)

            }
        }
    }
}
