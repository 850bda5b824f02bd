/*
 * A Runnable that holds a SplashFragment and a mode, and on run calls one of two static
 * SplashFragment methods on that fragment according to the mode.
 */
package com.example.extremespeed;

public final class SplashRunnable implements Runnable {

    public final int mode;
    public final SplashFragment fragment;

    public SplashRunnable(SplashFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                SplashFragment.setLogoImage(fragment);
                break;
            // Every mode other than 0, negative values included, takes this branch.
            default:
                SplashFragment.navigateFromSplash(fragment);
                break;
        }
    }
}
