package com.example.extremespeed.ui.server;

import android.view.View;
import android.widget.RadioGroup;

public final class ServerRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final View view;
    public final ServerListFragment fragment;

    public ServerRadioListener(ServerListFragment fragment, View view) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Forwards each change, with the captured view, to the fragment's handler; checkedId is the
        // checked id, or -1 when cleared.
        ServerListFragment.onRadioCheckedChanged(this.view, this.fragment, radioGroup, checkedId);
    }
}
