/*
 * Maps a click to one of three static SettingsFragment handlers using the action code set at
 * construction, and forwards the fragment and the clicked view.
 */
package com.example.extremespeed.ui.settings;

import android.view.View;

public final class SettingsButtonListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsButtonListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsFragment.onProtocolClick(this.fragment, view);
                return;
            case 1:
                SettingsFragment.onCloseClick(this.fragment, view);
                return;
            // Codes other than 0 and 1, such as 2 or -1, all reach the VPN settings handler.
            default:
                SettingsFragment.onVpnSettingsClick(this.fragment, view);
                return;
        }
    }
}
