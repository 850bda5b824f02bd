/*
 * Shows the purchase plans. onCreateView inflates the binding, and the recycler is wired to a
 * PlanAdapter. The shared SettingsViewModel is then asked to load plans, and each list it
 * publishes goes to the adapter. A back arrow, hidden for one user type, leads to home or to login
 * depending on the stored login flag.
 */
package com.example.extremespeed.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentPlanBinding
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlanFragment : Hilt_PlanFragment() {
    /**
     * Scoped to the activity, so fragments of that activity share this view model and its plan
     * list.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val planAdapter = PlanAdapter();
   private lateinit var binding: FragmentPlanBinding

    @Inject
    lateinit var sessionManager: SessionManager

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initClickListener()
        initObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentPlanBinding.inflate(layoutInflater)
        return  binding.root
    }

    private fun initView() {
        // Only the exact value "3" hides the arrow; every other value shows it.
        val userType = sessionManager.userType
        if (userType == "3") {
            binding.arrowback.visibility = View.GONE
        } else {
            binding.arrowback.visibility = View.VISIBLE
        }

        binding.planRecycler.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = planAdapter
            // Tells the recycler that its own size does not depend on the adapter's contents.
            setHasFixedSize(true)
        }
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and resume for
        // a new view.
        settingsViewModel.planList.observe(viewLifecycleOwner) { list ->
            planAdapter.initData(list)
        }
    }

    private fun initData() {
        settingsViewModel.loadPlanList()
    }

    private fun initClickListener() = binding.apply {
        arrowback.setOnClickListener {
            val isUserLoggedIn = sessionManager.getIsUserLoggedIn()

            // Check if the user is logged in or not
            findNavController().navigate(if (isUserLoggedIn) R.id.homeFragment else R.id.loginFragment)
        }
    }
}
