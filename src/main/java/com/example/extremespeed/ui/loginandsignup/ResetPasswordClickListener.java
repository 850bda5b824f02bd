/*
 * Click listener for the reset-password screen whose action code, fixed at construction, selects a
 * static ResetpaswordFragment handler. Code 0 handles the first password-visibility click, 1 the
 * second, and any other code submits the reset.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ResetpaswordFragment fragment;

    public ResetPasswordClickListener(ResetpaswordFragment resetpaswordFragment, int action) {
        this.action = action;
        this.fragment = resetpaswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ResetpaswordFragment.firstPasswordVisibilityClick(this.fragment, view);
                return;
            case 1:
                ResetpaswordFragment.secondPasswordVisibilityClick(this.fragment, view);
                return;
            // Reached for codes such as 2 or 9; only 0 and 1 avoid submitting.
            default:
                ResetpaswordFragment.submitResetClick(this.fragment, view);
                return;
        }
    }
}
