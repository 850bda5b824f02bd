/*
 * Shows a screen where the user sets a new password: two fields, each with an eye icon that
 * switches it between hidden and plain text, and a save button. The three clickable views get
 * ResetPasswordClickListener instances tagged 0, 1 and 2, and the companion functions expose each
 * action on a given fragment. Submitting reads the username and reset token from SessionManager,
 * sends a Resetreq through LoginSignupViewModel, and watches resetres: status 200 opens the done
 * screen, and a second observer added 1.5 seconds later shows each response message as a toast.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentResetpaswordBinding
import com.example.extremespeed.dataclas.Resetreq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetpaswordFragment : Hilt_ResetpaswordFragment() {
    private lateinit var binding: FragmentResetpaswordBinding
    /**
     * Each flag records whether its field currently shows plain text; both start false, so the
     * first tap on an eye makes that field visible.
     */
    private var isPasswordVisible = false
    private var isPasswordVisible2 = false

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * viewModels() ties the view model to this fragment, so resetres belongs to this screen.
     */
    val viewModel: LoginSignupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is built from the fragment's own layoutInflater and is not attached to the
        // container; its root is returned as the content.
        binding = FragmentResetpaswordBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here because binding is only assigned once onCreateView has run.
        initclick()
    }

    private fun initclick() {
        // Each view gets its own listener carrying this fragment and a distinct index.
        binding.passwordvisibility1.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.passwordvisibility2.setOnClickListener(ResetPasswordClickListener(this, 1))
        binding.savenewpassbutton.setOnClickListener(ResetPasswordClickListener(this, 2))
    }

    private fun submitReset() {
            val username = sessionManager.username
            val resetToken = sessionManager.resetToken
            // Spaces are removed everywhere, not only at the ends, so "ab c " becomes "abc"; the
            // field named emailET holds the new password on this screen.
            val newPassword = binding.emailET.text.toString().trim().replace(" ", "")
            val confirmPassword = binding.retypepasset.text.toString().trim().replace(" ", "")

            // A mismatch stops before any request is sent; two empty fields are equal and pass
            // this check.
            if (newPassword != confirmPassword) {
                Toast.makeText(
                    requireContext(),
                    "Password and Confirm Password do not match.",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // The !! operators throw a NullPointerException if the session holds no username or
            // reset token.
            val resetreq = Resetreq(username!!, resetToken!!, newPassword, confirmPassword)
            viewModel.getResetpass(resetreq)

            // Dropping earlier observers first keeps repeated taps from stacking navigation
            // observers.
            viewModel.resetres.removeObservers(viewLifecycleOwner)
            viewModel.resetres.observe(viewLifecycleOwner) {
                // Null values are ignored, and any status other than 200 leaves the user on this
                // screen.
                if (it != null) {
                    if (it.statusCode == 200) {
                        findNavController().navigate(R.id.forgetpassdoneFragment)
                    }
                }
            }

            // Delay the observation of resetres for 1.5 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Reading viewLifecycleOwner with no view throws, so the delayed block only
                // observes while the view still exists.
                if (view != null) {
                    viewModel.resetres.observe(viewLifecycleOwner) {
                        Toast.makeText(
                            requireContext(),
                            it?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, 1500)


        }


    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.emailET.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.passwordvisibility1.setImageResource(R.drawable.openeye)
        } else {
            binding.emailET.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.passwordvisibility1.setImageResource(R.drawable.eyeclose)
        }
        // Changing inputType can move the cursor, so it is put back at the end of the text.
        binding.emailET.setSelection(binding.emailET.text.length)
    }

    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.retypepasset.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.passwordvisibility2.setImageResource(R.drawable.openeye)
        } else {
            binding.retypepasset.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.passwordvisibility2.setImageResource(R.drawable.eyeclose)
        }
        binding.retypepasset.setSelection(binding.retypepasset.text.length)
    }

    /**
     * Each function takes the fragment as a parameter, which lets it reach that fragment's private
     * flags and methods.
     */
    companion object {
        @JvmStatic
        fun firstPasswordVisibilityClick(fragment: ResetpaswordFragment, view: View) {
            // Each eye icon flips its own field's flag.
            fragment.isPasswordVisible = !fragment.isPasswordVisible
            fragment.togglePasswordVisibility()
        }

        @JvmStatic
        fun secondPasswordVisibilityClick(fragment: ResetpaswordFragment, view: View) {
            fragment.isPasswordVisible2 = !fragment.isPasswordVisible2
            fragment.togglePasswordVisibility2()
        }

        @JvmStatic
        fun submitResetClick(fragment: ResetpaswordFragment, view: View) {
            fragment.submitReset()
        }
    }
}
