/*
 * Runs the screen where the user types a four-field token to verify a password reset, then sends
 * it through the view model and moves on to the reset screen when the token is accepted.
 * onViewCreated shows the stored username, builds and starts a 29-second countdown, wires the two
 * buttons through ForgetPasswordVerifyClickListener and chains the input fields so focus moves
 * forward. The countdown callbacks write remainingTimeInMillis and updateCountdownText reads it,
 * so that field is the state the timer methods share. The companion's static methods give outside
 * callers a way into the private click handlers.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentForgetPasswordverifyBinding
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordverifyFragment : Hilt_ForgetPasswordverifyFragment() {
    lateinit var binding:FragmentForgetPasswordverifyBinding
    private var countdownTimer: CountDownTimer? = null
    /**
     * Starting length of the countdown in milliseconds. createCountdownTimer reads it as it is,
     * while restartTimer first resets it to 29000.
     */
    private var remainingTimeInMillis: Long = 29000

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * The view model is scoped to this fragment, so its LiveData is created again along with the
     * fragment.
     */
    val viewModel:LoginSignupViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentForgetPasswordverifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    // Cancelling stops any further onTick or onFinish calls, which would otherwise keep writing to
    // binding views.
    countdownTimer?.cancel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

     binding.emailadd.text=sessionManager.username
     // createCountdownTimer only builds the timer, so the next line has to start it.
     createCountdownTimer()
      countdownTimer?.start()
        initclick()
        initObserver()

        // Builds the chain emailET → pinet → pinet2 → pinet3, and the last field clears its own
        // focus instead of passing it on.
        setupEditTextListener(binding.emailET,binding.pinet)
        setupEditTextListener(binding.pinet,binding.pinet2)
        setupEditTextListener(binding.pinet2,binding.pinet3)
        setupLastEditTextListener(binding.pinet3)

    }
    private fun initObserver(){
        // The completion flag is observed but triggers no action
        viewModel.tokenverifycompleted.observe(viewLifecycleOwner){
            if (it) {
            }
        }
    }
    private fun initclick(){
   binding.changemeailbutton.setOnClickListener(ForgetPasswordVerifyClickListener(this, 0))
        binding.verifybutton.setOnClickListener(ForgetPasswordVerifyClickListener(this, 1))
    }
  private  fun restartTimer() {
        remainingTimeInMillis = 29000 // Reset remaining time

        // Cancelling first keeps an old timer from also updating the countdown text.
        countdownTimer?.cancel() // Stop any existing timer

        countdownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onFinish() {
                // Timer finished
                remainingTimeInMillis = 0
                updateCountdownText()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Update remaining time
                remainingTimeInMillis = millisUntilFinished
                updateCountdownText()
            }
        }

        countdownTimer?.start() // Start the countdown timer
    }

   private fun setupEditTextListener(currentEditText: EditText, nextEditText: EditText) {
        currentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Move focus to the next EditText once a single character is entered
                if (s != null && s.length == 1) {
                    nextEditText.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

  private  fun setupLastEditTextListener(lastEditText: EditText) {
        lastEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clear focus once the last character is entered
                if (s != null && s.length == 1) {
                    lastEditText.clearFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
  private  fun createCountdownTimer() {
        countdownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onFinish() {
                // Timer finished
                remainingTimeInMillis = 0
                updateCountdownText()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Update remaining time
                remainingTimeInMillis = millisUntilFinished
                updateCountdownText()
            }
        }
    }

    private fun updateCountdownText() {
        // Integer division drops the fraction. A tick at 999 ms gives 0, so the button shows on
        // that tick before onFinish runs.
        val secondsLeft = remainingTimeInMillis / 1000
        if(secondsLeft<=0){
            // Nothing in this class hides the button again once it is visible.
            binding.changemeailbutton.visibility=View.VISIBLE
        }

        binding.changemeail.text = "Change email available after $secondsLeft sec"
    }


        private fun onVerifyClick(){
            binding.errorwarning.visibility=View.GONE
         // Each field is trimmed and has inner spaces removed before it is checked and joined.
         var number1=binding.emailET.text.toString().trim().replace(" ","")
            var number2 = binding.pinet.text.toString().trim().replace(" ", "")
            var number3 = binding.pinet2.text.toString().trim().replace(" ", "")
            var number4 = binding.pinet3.text.toString().trim().replace(" ", "")
            val email=sessionManager.username
            // All four fields must be non-empty. Otherwise only the empty warning is shown and no
            // request is made.
            if(number1.isNotEmpty()&&number2.isNotEmpty()&& number3.isNotEmpty()&&number4.isNotEmpty()){
                binding.emailemptywarning.visibility=View.GONE
                binding.progress.visibility=View.VISIBLE
                // Joins the parts in field order, so "1", "2", "3" and "4" give "1234".
                val totalToken = "$number1$number2$number3$number4".trim().replace("","")
                // The !! needs sessionManager.username to be non-null and throws if it is null.
                val obj = Tokenreq(username = email!!, token =totalToken , id = 1)
                viewModel.getTokenVerify(obj)
                // Removing earlier observers first means repeated taps do not stack observers that
                // would each react to the same response.
                viewModel.tokenres.removeObservers(viewLifecycleOwner)
                viewModel.tokenres.observe(viewLifecycleOwner){
                    // A null response only hides the progress indicator.
                    if (it == null) binding.progress.visibility=View.GONE
                    else {
                        if(it.statusCode == 200){
                            // Saves the accepted token in the session before navigating, so the
                            // reset screen can read it.
                            sessionManager.resetToken = totalToken
                            binding.errorwarning.visibility=View.GONE
                            binding.progress.visibility=View.GONE
                            findNavController().navigate(R.id.resetpaswordFragment)
                        }

                    else if(it.statusCode == 422){
                            // For a 422 the error view is shown, but its text is replaced only
                            // when the message matches exactly. Status codes other than 200 and
                            // 422 change no view here.
                            binding.errorwarning.visibility=View.VISIBLE
                            binding.progress.visibility=View.GONE
                        if(it.message=="Invalid User or Token!"){
                        binding.errorwarning.setText(R.string.invalidtoken)
                        }
                    }
                    }
                }
            }
            else{
                binding.emailemptywarning.visibility=View.VISIBLE
            }


        }


        private fun onBackToForgetPasswordClick(){
            // Pops this screen off the back stack first, then opens the forget-password screen
            // fresh.
            findNavController().popBackStack()
            findNavController().navigate(R.id.forgetpasswordFragment)

        }

    companion object {
        /**
         * Static entry point that only forwards to the private handler on the fragment it is
         * given.
         */
        @JvmStatic
        fun onBackToForgetPasswordClick(fragment: ForgetPasswordverifyFragment, view: View) {
            fragment.onBackToForgetPasswordClick()
        }

        @JvmStatic
        fun onVerifyClick(fragment: ForgetPasswordverifyFragment, view: View) {
            fragment.onVerifyClick()
        }
    }
}
