/*
 * Runs the sign-up verification screen: the user types a code across four input fields, which are
 * joined into one token and sent through the view model, and a successful reply moves on to the
 * done screen. On view creation it fills in the stored username, wires the two buttons, starts a
 * 29-second countdown and chains the fields so focus moves forward as each one is filled. The
 * countdown state lives in remainingTimeInMillis, which the timer callbacks update and
 * updateCountdownText reads, revealing the change-email button once it reaches zero.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentSignupverificationBinding
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SignupverificationFragment : Hilt_SignupverificationFragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentSignupverificationBinding
    @Inject
    lateinit var sessionManager: SessionManager

    private var countdownTimer: CountDownTimer? = null

    /**
     * Countdown length in milliseconds, shared by both timer builders and overwritten on every
     * tick; onFinish sets it to 0.
     */
    private var remainingTimeInMillis: Long = 29000
    val viewModel: LoginSignupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignupverificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the session username wrapped in single quotes; Kotlin's toString on a null
        // username gives the text null.
        binding.emailadd.setText("'"+ sessionManager.username.toString() +"'")
        initClick()
        initObserver()
        // createCountdownTimer only builds the timer, so it has to be started separately on the
        // next line.
        createCountdownTimer()
        countdownTimer?.start()
        // Focus chain runs emailET, pinet, pinet2, pinet3; the last field only drops focus instead
        // of passing it on.
        setupEditTextListener(binding.emailET, binding.pinet)
        setupEditTextListener(binding.pinet, binding.pinet2)
        setupEditTextListener(binding.pinet2, binding.pinet3)
        setupLastEditTextListener(binding.pinet3)
    }

    private fun initClick() {
        // Both buttons use the same listener class, told apart by index 0 for change email and 1
        // for verify.
        binding.changemeailbutton.setOnClickListener(SignupVerificationClickListener(this, 0))
        binding.verifybutton.setOnClickListener(SignupVerificationClickListener(this, 1))
    }

    private fun verify() {
            val emailtext = binding.emailET.text.toString().trim().replace(" ","")
            val pin1 = binding.pinet.text.toString().trim().replace(" ","")
            val pin2 = binding.pinet2.text.toString().trim().replace(" ","")
            val pin3 = binding.pinet3.text.toString().trim().replace(" ","")
            val username = sessionManager.username

            // If any field is empty, the warning is shown and nothing is sent.
            if (emailtext.isEmpty() || pin1.isEmpty() || pin2.isEmpty() || pin3.isEmpty()){
                binding.emailemptywarning.visibility = View.VISIBLE
            }
            else{
                binding.emailemptywarning.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                // The four input fields together form the verification token
                val token = (emailtext + pin1 + pin2 + pin3).trim().replace("","")
                // Throws if the session holds no username. Example token: after spaces are removed
                // from each field, "ab", "1", "2" and "3" give "ab123".
                val tokenreq = Tokenreq(username!!,token,1)
                viewModel.getTokenVerify(tokenreq = tokenreq)
                // Clearing all observers for this owner first drops those left by earlier presses,
                // including the delayed toast observers, so each press starts with a single
                // navigation observer.
                viewModel.tokenres.removeObservers(viewLifecycleOwner)
                viewModel.tokenres.observe(viewLifecycleOwner){
                    // Only status 200 navigates; any other reply keeps the user here, and the
                    // delayed block below hides the progress bar.
                    if (it != null && it.statusCode == 200){
                        binding.progress.visibility = View.GONE
                        findNavController().navigate(R.id.signupdoneFragment)
                    }
                }
                // After 1.5 seconds the progress bar is hidden whatever the result, and a second
                // observer toasts the reply message. A newly added LiveData observer receives the
                // latest value at once if one exists. The view check skips all of this if the view
                // was destroyed during the delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view != null){
                        binding.progress.visibility = View.GONE
                        viewModel.tokenres.observe(viewLifecycleOwner){
                            Toast.makeText(requireContext(),it?.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                },1500)
            }
        }

    private fun initObserver() {
        viewModel.tokenverifycompleted.observe(viewLifecycleOwner) {
            if (it!!){

            }
        }
    }

    /**
     * Builds the same timer as createCountdownTimer, but first resets the length to 29000 and
     * cancels any running timer, then starts the new timer itself.
     */
    private fun restartTimer() {
        remainingTimeInMillis = 29000

        countdownTimer?.cancel()

        countdownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeInMillis = millisUntilFinished
                updateCountdownText()

            }
            override fun onFinish() {
                remainingTimeInMillis = 0
                updateCountdownText()
            }
        }.start()
    }

    /**
     * Moves focus forward once the field holds exactly one character; pasting two or more
     * characters leaves focus where it is.
     */
    private fun setupEditTextListener(currentEditText: EditText, nextEditText: EditText) {
        currentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If a character is entered, move focus to the next EditText
                if (s?.length == 1) {
                    nextEditText.requestFocus()
                }
            }
        })
    }

    private fun setupLastEditTextListener(lastEditText: EditText) {
        lastEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 1) {
                    lastEditText.clearFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Uses the current remainingTimeInMillis as the duration, with ticks about once a second.
     */
    private fun createCountdownTimer() {
        countdownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeInMillis = millisUntilFinished
                updateCountdownText()

            }

            override fun onFinish() {
                remainingTimeInMillis = 0
                updateCountdownText()
            }
        }
    }

    private fun updateCountdownText() {
        // Integer division rounds down, so 28500 ms shows 28 sec, and any value under 1000 shows 0
        // and reveals the button.
        val remainingSeconds = remainingTimeInMillis / 1000
        if (remainingSeconds <=0){
            binding.changemeailbutton.visibility = View.VISIBLE
        }
        binding.changemeail.text = "Change email available after " + remainingSeconds + " sec"
    }
    /**
     * Cancelling here stops ticks that would otherwise keep writing to the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
    }

    companion object {
        @JvmStatic
        fun onChangeEmailClick(fragment: SignupverificationFragment, view: View) {
            // Pops this screen off the back stack before opening signypFragment, so this screen is
            // no longer on the stack beneath it.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.signypFragment)
        }

        @JvmStatic
        fun onVerifyClick(fragment: SignupverificationFragment, view: View) {
            fragment.verify()
        }
    }
}
