/*
 * Dispatches a click to one of two static ServerListFragment handlers, picked by the action code
 * fixed at construction, and passes the fragment and the clicked view through.
 */
package com.example.extremespeed.ui.server;

import android.view.View;

public final class ServerButtonListener implements View.OnClickListener {
    public final int action;
    public final ServerListFragment fragment;

    public ServerButtonListener(ServerListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServerListFragment.onBackClicked(this.fragment, view);
                return;
            // Every action other than 0 lands here, for example 1 or 7.
            default:
                ServerListFragment.onProtocolToggleClicked(this.fragment, view);
                return;
        }
    }
}
