/*
 * Forwards every click to the static HomeFragment.onEmptyClick with only the view, and holds no
 * fragment or other state.
 */
package com.example.extremespeed.ui.home;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public HomeFragmentClickListener() {
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.onEmptyClick(view);
    }
}
