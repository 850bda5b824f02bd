/*
 * Click listener for sign-up verification. The action code fixed at construction sends code 0 to
 * onChangeEmailClick and all other codes to onVerifyClick, and each call passes the stored
 * fragment and the clicked view.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class SignupVerificationClickListener implements View.OnClickListener {
    public final int action;
    public final SignupverificationFragment fragment;

    public SignupVerificationClickListener(SignupverificationFragment signupverificationFragment, int action) {
        this.action = action;
        this.fragment = signupverificationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignupverificationFragment.onChangeEmailClick(this.fragment, view);
                return;
            // Any nonzero code, such as 1, verifies.
            default:
                SignupverificationFragment.onVerifyClick(this.fragment, view);
                return;
        }
    }
}
