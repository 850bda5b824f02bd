/*
 * Inflates the signup-done layout and wires its login button to pop the back stack, then navigate
 * to the login destination; Hilt injection comes from the generated base class.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown once the account is created; its button leads to the login screen.
 */
@AndroidEntryPoint
class SignupdoneFragment : Hilt_SignupdoneFragment(R.layout.fragment_signupdone) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.loginbutton).setOnClickListener {
            // Popping first takes the top entry off the back stack before login is pushed.
            findNavController().popBackStack()
            findNavController().navigate(R.id.loginFragment)
        }
    }
}
