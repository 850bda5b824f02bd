/*
 * Shows the support screen, whose close, e-mail and WhatsApp rows each get a SupportButtonListener
 * built with this fragment and the code 0, 1 or 2. The companion's static handlers take the
 * fragment as a parameter, so Java callers can reach openLink and the injected sessionManager. The
 * e-mail and WhatsApp handlers read their address from sessionManager.configData at the moment of
 * the tap.
 */
package com.example.extremespeed.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentSupportBinding
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offers the support contacts from the stored links: e-mail and WhatsApp.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {
    private lateinit var binding: FragmentSupportBinding

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSupportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(SupportButtonListener(this, 0))
        binding.emailcons.setOnClickListener(SupportButtonListener(this, 1))
        binding.whatsappcons.setOnClickListener(SupportButtonListener(this, 2))
    }

    /**
     * Hands the link to any app that can view it; startActivity throws ActivityNotFoundException
     * when none is installed, and Uri.parse does not check the string.
     */
    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {
        @JvmStatic
        fun onCloseClicked(fragment: SupportFragment, view: View) {
            // The support screen is popped first and home is pushed after it, so the support
            // screen is not left on the back stack under home.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.homeFragment)
        }

        @JvmStatic
        fun onEmailClicked(fragment: SupportFragment, view: View) {
            fragment.openLink(fragment.sessionManager.configData.emailLink)
        }

        @JvmStatic
        fun onWhatsappClicked(fragment: SupportFragment, view: View) {
            fragment.openLink(fragment.sessionManager.configData.whatsappLink)
        }
    }
}
