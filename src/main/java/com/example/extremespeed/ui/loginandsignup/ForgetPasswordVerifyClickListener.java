/*
 * Dispatches clicks for the forgot-password verification screen. Code 0 calls
 * onBackToForgetPasswordClick and every other code calls onVerifyClick, each with the fragment
 * captured at construction and the clicked view.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class ForgetPasswordVerifyClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetPasswordverifyFragment fragment;

    public ForgetPasswordVerifyClickListener(ForgetPasswordverifyFragment forgetPasswordverifyFragment, int action) {
        this.action = action;
        this.fragment = forgetPasswordverifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ForgetPasswordverifyFragment.onBackToForgetPasswordClick(this.fragment, view);
                return;
            // Default branch, so codes such as 1 or -3 all trigger verification.
            default:
                ForgetPasswordverifyFragment.onVerifyClick(this.fragment, view);
                return;
        }
    }
}
