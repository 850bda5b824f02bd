/*
 * Builds a sign-up screen that checks the form, sends a sign-up request through the view model,
 * and reacts to the reply by moving to verification or showing an error. The binding is assigned
 * in onCreateView, and onViewCreated then attaches a SignypClickListener to each control. The
 * companion functions take the fragment as an argument so they can flip its private visibility
 * flags or start its private sign-up flow. The two flags persist across toggles, and each toggle
 * function reads the flag its companion caller has just inverted.
 */
package com.example.extremespeed.ui.loginandsignup

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.extremespeed.R
import com.example.extremespeed.databinding.FragmentSignupBinding
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.sessionmanager.SessionManager
import com.example.extremespeed.utilities.getDeviceCountryCode
import com.example.extremespeed.utilities.getRootedState
import com.example.extremespeed.utilities.getUDID
import com.example.extremespeed.viewModels.LoginSignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignypFragment : Hilt_SignypFragment(){

    /**
     * Assigned in onCreateView; any read before that throws, so all listeners and observers rely
     * on the view having been created.
     */
    lateinit var  binding:FragmentSignupBinding
    /**
     * Starts false, so the first tap on the eye icon sets it true and reveals the password.
     */
    private var isPasswordVisible = false
    private var isPasswordVisible2 = false

    @Inject
    lateinit var sessionManager: SessionManager


    val viewModel: LoginSignupViewModel by viewModels()

    /**
     * Fires a login request with device details just before sign-up. The LoginReqbody arguments
     * are positional, so their order must match its constructor.
     */
    private  fun callLoginSavePurchaseData(){
        val deviceid: String = getUDID(requireActivity())
        // Falls back to "BD" when no country code can be read from the device.
        val countryCode = getDeviceCountryCode(requireContext()) ?: "BD"
        val dname = Build.MANUFACTURER
        val dmodel = Build.MODEL
        val dprocessor = Build.CPU_ABI
        val city = getDeviceCountryCode(requireContext()) ?: "BD"
        val isroot = getRootedState()
        val dversion = Build.VERSION.RELEASE
        // A missing push token is sent as an empty string rather than null.
        val pushtoken = sessionManager.pushToken ?: ""
        val dpublicip = sessionManager.getlocalipadd().toString()
        val loginReqbody = LoginReqbody(dname,city, countryCode, "0", "1",0,isroot, dmodel,"Android",dprocessor,dversion,"",pushtoken,deviceid,"",dpublicip)
        viewModel.getLogin(loginReqbody,true)
    }

    /**
     * The flag has already been inverted by the caller, so true here means the password should now
     * be shown.
     */
    private fun togglePasswordVisibility() {
            if (isPasswordVisible) {
                binding.passwordedit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD   // Show password
                binding.passwordvisibility.setImageResource(R.drawable.openeye)
            } else {
                binding.passwordedit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.passwordvisibility.setImageResource(R.drawable.eyeclose)
            }
            // text.length puts the cursor after the last character, for example position 8 for an
            // 8-character entry.
            binding.passwordedit.setSelection(binding.passwordedit.text.length) // Move cursor to end
    }

    /**
     * Handles the retype field in the same way, driven by the second flag.
     */
    private fun togglePasswordVisibility2() {
        if (isPasswordVisible2) {
            binding.retypepasswordedit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD   // Show password
            binding.retypepasswordvisibility.setImageResource(R.drawable.openeye)
        } else {
            binding.retypepasswordedit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.retypepasswordvisibility.setImageResource(R.drawable.eyeclose)
        }
        binding.retypepasswordedit.setSelection(binding.retypepasswordedit.text.length) // Move cursor to end
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding= FragmentSignupBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each control gets its own listener, distinguished by the index 0 to 3.
        binding.passwordvisibility.setOnClickListener(SignypClickListener(this, 0))
        binding.retypepasswordvisibility.setOnClickListener(SignypClickListener(this, 1))
        binding.signupbutton.setOnClickListener(SignypClickListener(this, 2))
        binding.backtosigin.setOnClickListener(SignypClickListener(this, 3))
    }

    /**
     * Clears earlier messages first so only the outcome of this attempt is shown.
     */
    private fun onSignupClick() {
            binding.errorwarning.visibility=View.GONE
            binding.codesent.visibility=View.GONE
            val  checkbox=binding.termchecked.isChecked
            // Nothing is sent until the terms box is checked.
            if(checkbox) {
                // Trimming and then removing every space turns " a b " into "ab".
                val name: String = binding.userNameET.text.toString().trim().replace(" ", "")
                val email: String = binding.emailET.text.toString().trim().replace(" ", "")
                val password: String = binding.passwordedit.text.toString().trim().replace(" ", "")
                val repassword: String = binding.retypepasswordedit.text.toString().trim().replace(" ", "")


                // If any one field is empty, all three field warnings are shown together. No
                // warning is shown for the name field.
                if (name.isNotEmpty() && password.isNotEmpty() && repassword.isNotEmpty() && email.isNotEmpty()) {
                    binding.emailemptywarning.visibility = View.GONE
                    binding.passwordemptywaringin.visibility = View.GONE
                    binding.retypepasswordemptywaringin.visibility = View.GONE
                    // The login request is sent before the credentials are stored and before the
                    // sign-up request.
                    callLoginSavePurchaseData()
                    sessionManager.username=name
                    sessionManager.password=password
                    val countryCode = getDeviceCountryCode(requireContext()) ?: "BD"
                    val signUpReq=SignUpReq(name,email,password,repassword,countryCode,0)
                    binding.progress.visibility=View.VISIBLE
                    viewModel.getSignup(signUpReq)

                    Log.e("getmessage",sessionManager.getmessage().toString())

                    // Drops any observer left from an earlier tap so that one reply does not run
                    // several handlers.
                    viewModel.signupRes.removeObservers(viewLifecycleOwner)
                    viewModel.signupRes.observe(viewLifecycleOwner){
                        val  statuscode=it?.statusCode
                        // A 200 reply pops this screen, then opens verification, so back does not
                        // return to the form.
                        if (it != null && statuscode==200){
                            binding.codesent.visibility=View.VISIBLE
                            binding.errorwarning.visibility=View.GONE
                            binding.progress.visibility=View.VISIBLE
                            binding.codesent.setText(R.string.codesent)
                            findNavController().popBackStack()
                            findNavController().navigate(R.id.signupverificationFragment)
                        }
                        else{
                            // A null reply, or any code other than 200 and 422, only hides the
                            // progress bar.
                            when(it?.statusCode){
                                422 -> {
                                    binding.progress.visibility=View.GONE
                                    binding.errorwarning.visibility=View.VISIBLE
                                    binding.codesent.visibility=View.GONE

                                 // Maps exact server messages to string resources. An unmatched
                                 // message returns from the observer with the error view visible
                                 // but its text left unchanged.
                                 val textViewDesc=when(it?.message){
                                        "The username must be a valid email address."->  {R.string.toasttext9}
                                        "username is invalid." -> {R.string.toasttext10}
                                        "Username is already taken. Please, try another"->{R.string.toasttext5}
                                        else -> return@observe
                                 }
                                    binding.errorwarning.setText(textViewDesc)
                                }

                                else -> binding.progress.visibility=View.GONE
                            }
                        }



                    }
                } else {
                    binding.emailemptywarning.visibility = View.VISIBLE
                    binding.passwordemptywaringin.visibility = View.VISIBLE
                    binding.retypepasswordemptywaringin.visibility = View.VISIBLE
                }
            }
            else{
                // Sending stops here when the terms box is unchecked.
                binding.errorwarning.visibility=View.VISIBLE
                binding.errorwarning.setText(R.string.termagree)
            }
        }

    companion object {
        /**
         * Inverts the flag before calling the toggle, which reads the new value.
         */
        @JvmStatic
        fun onPasswordToggleClick(fragment: SignypFragment, view: View) {
            fragment.isPasswordVisible = !fragment.isPasswordVisible
            fragment.togglePasswordVisibility()
        }

        @JvmStatic
        fun onRetypePasswordToggleClick(fragment: SignypFragment, view: View) {
            fragment.isPasswordVisible2 = !fragment.isPasswordVisible2
            fragment.togglePasswordVisibility2()
        }

        @JvmStatic
        fun onSignupClick(fragment: SignypFragment, view: View) {
            fragment.onSignupClick()
        }

        @JvmStatic
        fun onBackToLoginClick(fragment: SignypFragment, view: View) {
            // Pops this screen before opening the login screen, so it is not left on the back
            // stack.
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.loginFragment)
        }
    }
}
