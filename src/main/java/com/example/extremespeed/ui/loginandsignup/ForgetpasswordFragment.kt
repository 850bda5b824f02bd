/*
 * Sends a password-reset request for the typed email and routes the user based on the server's
 * answer. Both buttons hand the fragment to ForgetPasswordClickListener, and the companion
 * functions expose back-navigation and the private send routine. sendResetCode validates the
 * email, stores it in SessionManager, asks LoginSignupViewModel for the reset, then observes
 * forgetpassres to either open the verification screen or show an error. The binding must exist
 * before any click can reach it.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentForgetpasswordBinding
import com.example.extremespeed.dataclas.Forgetpassreq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetpasswordFragment : Hilt_ForgetpasswordFragment() {
    /**
     * Reassigned on every onCreateView, so it always points at the current view hierarchy.
     */
    lateinit var binding: FragmentForgetpasswordBinding

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Scoped to this fragment, so the response LiveData outlives configuration changes but not the
     * fragment.
     */
    val viewModel: LoginSignupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container,
        // leaving that to the framework.
        binding = FragmentForgetpasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener gets the fragment plus a number that distinguishes the two buttons.
        binding.backtosignincons.setOnClickListener(ForgetPasswordClickListener(this, 0))

        binding.forgetpassbutton.setOnClickListener(ForgetPasswordClickListener(this, 1))
    }

    /**
     * Resets both messages and shows progress first, so a repeated press never shows a stale
     * result while waiting.
     */
    private fun sendResetCode() {
            binding.errorwarning.visibility = View.GONE
            binding.codesent.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            val emailid = binding.emailET.text.toString().trim().replace(" ", "")
            if (emailid.isEmpty()) {
                binding.progress.visibility = View.GONE
                binding.emailemptywarning.visibility = View.VISIBLE
            } else {
                binding.emailemptywarning.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE

                // Saved before the request runs, so it is stored even when the server rejects it.
                sessionManager.username = emailid

                viewModel.getForgetpass(Forgetpassreq(emailid, 2))
                val forgetpassres = viewModel.forgetpassres
                // This observer is registered inside the click handler, in place of the one an
                // earlier press left.
                forgetpassres.removeObservers(viewLifecycleOwner)
                forgetpassres.observe(viewLifecycleOwner) {
                    // A null value or any status other than 200, 422 or 404 only hides the
                    // progress indicator.
                    if (it?.statusCode == 200) {
                        binding.errorwarning.visibility = View.GONE
                        binding.codesent.visibility = View.VISIBLE
                        binding.codesent.setText(R.string.codesent)
                        // Popping first removes this screen, so going back from the code screen
                        // does not return here.
                        findNavController().popBackStack()
                        findNavController().navigate(R.id.forgetPasswordverifyFragment)
                    } else if (it?.statusCode == 422) {
                        binding.codesent.visibility = View.GONE
                        binding.progress.visibility = View.GONE
                        binding.errorwarning.visibility = View.VISIBLE
                        // Messages are matched exactly; any other 422 text leaves the warning
                        // visible with whatever text it already had.
                        if (it?.message == "The username must be a valid email address.") {
                            binding.errorwarning.setText(R.string.toasttext9)
                        } else if (it?.message == "username is invalid.") {
                            binding.errorwarning.setText(R.string.toasttext10)
                        }
                    } else if(it?.statusCode == 404){
                        binding.codesent.visibility = View.GONE
                        binding.progress.visibility = View.GONE
                        binding.errorwarning.visibility = View.VISIBLE
                        // As with 422, a 404 with different wording shows the warning without
                        // updating its text.
                        if (it?.message == "You are not register, Please sign up first to reset password!") {
                            binding.errorwarning.setText(R.string.notreguser)
                        }
                    } else {
                        // No warning is shown here, so a failed request leaves the user with no
                        // visible message.
                        binding.progress.visibility = View.GONE
                    }
                }
            }
        }

    companion object {
        @JvmStatic
        fun navigateBackToLogin(fragment: ForgetpasswordFragment, view: View) {
            // Popping this screen before opening login keeps it from staying on the back stack.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.loginFragment)
        }

        @JvmStatic
        fun sendResetCode(fragment: ForgetpasswordFragment, view: View) {
            // Lets the static entry point reach the private instance method.
            fragment.sendResetCode()
        }
    }
}
