/*
 * Shared listener for the sign-up form. Each instance's action code picks a static SignypFragment
 * handler: 0 for the password toggle, 1 for the retype-password toggle, 2 for sign-up, and any
 * other code for returning to login.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class SignypClickListener implements View.OnClickListener {
    public final int action;
    public final SignypFragment fragment;

    public SignypClickListener(SignypFragment signypFragment, int action) {
        this.action = action;
        this.fragment = signypFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignypFragment.onPasswordToggleClick(this.fragment, view);
                return;
            case 1:
                SignypFragment.onRetypePasswordToggleClick(this.fragment, view);
                return;
            case 2:
                SignypFragment.onSignupClick(this.fragment, view);
                return;
            // Codes outside 0 to 2, such as 3, go back to login.
            default:
                SignypFragment.onBackToLoginClick(this.fragment, view);
                return;
        }
    }
}
