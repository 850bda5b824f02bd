/*
 * Routes a click to one of several handlers chosen by actionId, casting target and argument to the
 * types that handler expects. Ids 0 to 2 go to static handlers on CityAdapter and
 * ServerListFragment. Any other id runs argument as a listener and then dismisses target as a
 * Snackbar.
 */
package com.example.extremespeed.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.example.extremespeed.dataclas.CityDataClass;
import com.example.extremespeed.ui.server.ServerListFragment;
import com.google.android.material.snackbar.Snackbar;

// Shared click listener; actionId selects which handler receives target and argument.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public ViewClickDispatcher(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // The caller must pair actionId 0 with a CityDataClass target and a CityAdapter
                // argument. Any other pairing throws ClassCastException when the view is clicked,
                // not when the listener is built.
                CityAdapter.onCityItemClick((CityDataClass) target, (CityAdapter) argument, view);
                break;
            case 1:
                ServerListFragment.onConfirmationSkipClicked((ServerListFragment) target, (AlertDialog) argument, view);
                break;
            case 2:
                ServerListFragment.onRadioButtonClicked((ServerListFragment) target, (RadioButton) argument, view);
                break;
            // The wrapped listener runs before the Snackbar is dismissed. If that listener throws,
            // dismiss is never reached.
            default:
                ((View.OnClickListener) argument).onClick(view);
                ((Snackbar) target).dismiss();
                break;
        }
    }
}
