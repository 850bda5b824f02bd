/*
 * Shows the signed-in account's name and expiry date from the injected SessionManager and sends
 * each tapped row to its navigation destination. The Hilt base class injects sessionManager when
 * the fragment attaches, so it is set before onCreateView and onViewCreated run. The binding is
 * created in onCreateView and read in onViewCreated.
 */
package com.example.extremespeed.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentMenuBinding
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The account menu: who is signed in, until when, and the way to the other screens.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {
    private lateinit var binding: FragmentMenuBinding

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's layoutInflater comes from the base class's onGetLayoutInflater, so
        // inflated views get the Hilt-wrapped context; the inflater and container parameters are
        // not used.
        binding = FragmentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are read once, when the view is created, and are not refreshed while the
        // screen stays open.
        binding.emailtext.text = sessionManager.username
        binding.datevalue.text = sessionManager.expiredAt
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        binding.settingsscons.setOnClickListener { findNavController().navigate(R.id.settingsFragment) }
        binding.supportcons.setOnClickListener { findNavController().navigate(R.id.supportFragment) }
        binding.devicecons.setOnClickListener { findNavController().navigate(R.id.deviceListragment) }
        binding.crowncons.setOnClickListener { findNavController().navigate(R.id.paymentWVFragment) }
    }
}
