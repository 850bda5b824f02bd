/*
 * Shows the purchase page in a WebView, loading the link stored in the session's config with
 * JavaScript turned on. The back arrow picks where to go based on login state. A user who is not
 * logged in first has an offline/online request sent through the activity-scoped
 * LoginSignupViewModel, built from the stored username and password, and is then sent to login. A
 * logged-in user goes home. onViewCreated loads the page before wiring the back arrow.
 */
package com.example.extremespeed.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentPaymentWVBinding
import com.example.extremespeed.dataclas.Offlineonlinereq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentWVFragment : Hilt_PaymentWVFragment() {

    private lateinit var binding: FragmentPaymentWVBinding

    @Inject
    lateinit var sessionManager: SessionManager



    /**
     * Scoped to the activity, so every fragment in the same activity shares this one view model
     * instance.
     */
    val logviewModel by activityViewModels<LoginSignupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflate the layout for this fragment
        binding = FragmentPaymentWVBinding.inflate(layoutInflater)
        return  binding.root
    }

    private fun initClickListener() {
        binding.arrowback.setOnClickListener {
            // Only a value equal to false takes this branch; any other value goes to homeFragment.
            if (sessionManager.isUserLoggedIn ==false) {
                var body =Offlineonlinereq( sessionManager.username   , sessionManager.password);
                logviewModel.getofflineonline(body)
                // Navigation happens right after the request is sent, without waiting for its
                // result.
                findNavController().navigate(R.id.loginFragment)
            }else{
                findNavController().navigate(R.id.homeFragment)
            }
        }
    }

    private fun initData() {

    }


    private fun initView() {
        var baseurlpurchase = sessionManager.configData.purchaseLink
        binding.upperWebView.apply {
            // JavaScript is switched on before loadUrl, so scripts run on the first page load.
            settings.javaScriptEnabled = true
        }
        binding.upperWebView.loadUrl(baseurlpurchase)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initClickListener()
    }

}
