/*
 * Routes clicks from many home-screen views through one listener class. Each instance holds a
 * fragment and an action code fixed at construction, and onClick picks a static HomeFragment
 * handler by that code, passing the fragment and the clicked view along. Instances share no state,
 * so separate instances can serve different views.
 */
package com.example.extremespeed.ui.home;

import android.view.View;

public final class HomeFragmentActionClickListener implements View.OnClickListener {
    /**
     * The action code is fixed for the listener's life, so changing a view's behaviour means
     * installing a new listener.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentActionClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Dispatches to the fragment's click handler selected by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment.onConnectButtonClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.onLogoutClick(this.fragment, view);
                return;
            case 2:
                HomeFragment.openServerList(this.fragment, view);
                return;
            case 3:
                HomeFragment.openAboutLink(this.fragment, view);
                return;
            case 4:
                HomeFragment.onMenuClick(this.fragment, view);
                return;
            case 5:
                HomeFragment.onNetworkInfoClick(this.fragment, view);
                return;
            case 6:
                HomeFragment.onUpgradeClick(this.fragment, view);
                return;
            case 7:
                HomeFragment.onPaymentButtonClick(this.fragment, view);
                return;
            case 8:
                HomeFragment.onCloseDrawerClick(this.fragment, view);
                return;
            case 9:
                HomeFragment.openSettings(this.fragment, view);
                return;
            case 10:
                HomeFragment.openSupport(this.fragment, view);
                return;
            // Any code not matched above, such as 11 or -1, calls openDeviceList instead of
            // throwing.
            default:
                HomeFragment.openDeviceList(this.fragment, view);
                return;
        }
    }
}
