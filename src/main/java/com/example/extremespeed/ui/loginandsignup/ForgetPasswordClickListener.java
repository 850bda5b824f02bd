/*
 * Single listener class for two forgot-password views. The action code given at construction
 * selects navigateBackToLogin (0) or sendResetCode (anything else), and each receives the stored
 * fragment and the clicked view.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetpasswordFragment fragment;

    public ForgetPasswordClickListener(ForgetpasswordFragment forgetpasswordFragment, int action) {
        this.action = action;
        this.fragment = forgetpasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ForgetpasswordFragment.navigateBackToLogin(this.fragment, view);
                return;
            // Any nonzero code, such as 1 or 7, lands here.
            default:
                ForgetpasswordFragment.sendResetCode(this.fragment, view);
                return;
        }
    }
}
