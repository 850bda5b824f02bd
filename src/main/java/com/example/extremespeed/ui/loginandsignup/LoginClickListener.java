/*
 * Shared click listener for the login screen. The action code fixed at construction picks one of
 * four static LoginFragment handlers (password visibility, sign-up, forgot password or login), and
 * each is given the stored fragment and the clicked view.
 */
package com.example.extremespeed.ui.loginandsignup;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment.onPasswordVisibilityClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.onSignUpClick(this.fragment, view);
                return;
            case 2:
                LoginFragment.onForgetPasswordClick(this.fragment, view);
                return;
            // Every code except 0, 1 and 2 triggers login, such as 3.
            default:
                LoginFragment.onLoginClick(this.fragment, view);
                return;
        }
    }
}
