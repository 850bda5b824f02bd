/*
 * Inflates a confirmation screen through view binding and, when its login button is tapped,
 * removes this screen from the navigation back stack before opening the login destination.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentForgetpassdoneBinding

/**
 * Shown once the password is reset; its button leads to the login screen.
 */
class ForgetpassdoneFragment : Fragment() {
    private lateinit var binding: FragmentForgetpassdoneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built from the fragment's own layoutInflater, not the inflater argument,
        // and is not attached to container.
        binding = FragmentForgetpassdoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginbutton.setOnClickListener {
            // Popping first keeps this screen from staying beneath login; navigate runs even if
            // the pop returns false.
            findNavController().popBackStack()
            findNavController().navigate(R.id.loginFragment)
        }
    }
}
