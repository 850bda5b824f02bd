/*
 * Shows the devices logged into the account in a vertical list. When the view is created, it sets
 * up the RecyclerView with a single DeviceAdapter, then asks SettingsViewModel for the logged-in
 * devices using this device's UDID. The results come back through the deviceList LiveData, which
 * is observed for the life of the view, and each update is passed to the adapter along with the
 * same UDID. The close button leaves this screen and goes to home.
 */
package com.example.extremespeed.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.extremespeed.R
import com.example.extremespeed.adapter.DeviceAdapter
import com.example.extremespeed.databinding.FragmentDeviceListragmentBinding
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.utilities.getUDID
import com.example.extremespeed.viewModels.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class Hilt_DeviceListragment, which injects sessionManager before the
 * fragment is used.
 */
@AndroidEntryPoint
class DeviceListragment : Hilt_DeviceListragment() {

    private lateinit var binding: FragmentDeviceListragmentBinding

    private val settingsViewModel by viewModels<SettingsViewModel>()

    /**
     * The adapter is created once per fragment instance, not per view, so a recreated view
     * reattaches the same adapter and initObserver refills it.
     */
    private val deviceAdapter = DeviceAdapter()


    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDeviceListragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            // Removes this screen from the back stack first, so that homeFragment is pushed in its
            // place rather than on top of it.
            findNavController().popBackStack()
            findNavController().navigate(R.id.homeFragment)
        }

        initView()
        initData()
        intiClickListener()
        initObserver()
    }

    private fun initData() {
        // Starts the load, which is keyed by this device's UDID; the result arrives only through
        // deviceList, which initObserver watches.
        settingsViewModel.getLoggedInDevices(requireActivity().getUDID())
    }

    private fun initObserver() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment itself lives on.
        settingsViewModel.deviceList.observe(viewLifecycleOwner) {
            // Null entries are dropped before the list reaches the adapter.
            deviceAdapter.initData(it!!.filterNotNull(), requireActivity().getUDID())
        }
    }


    private fun intiClickListener() {

    }


    private fun initView() {
        binding.deviceRecycler.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = deviceAdapter
            setHasFixedSize(true)
        }
    }

}
