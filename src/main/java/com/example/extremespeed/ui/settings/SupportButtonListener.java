/*
 * Dispatches a click to SupportFragment's close, email or WhatsApp handler according to the action
 * code captured at construction, and passes along the fragment and the view.
 */
package com.example.extremespeed.ui.settings;

import android.view.View;

public final class SupportButtonListener implements View.OnClickListener {
    public final int action;
    public final SupportFragment fragment;

    public SupportButtonListener(SupportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SupportFragment.onCloseClicked(this.fragment, view);
                return;
            case 1:
                SupportFragment.onEmailClicked(this.fragment, view);
                return;
            // Any code besides 0 and 1, for instance 2, goes to the WhatsApp handler.
            default:
                SupportFragment.onWhatsappClicked(this.fragment, view);
                return;
        }
    }
}
