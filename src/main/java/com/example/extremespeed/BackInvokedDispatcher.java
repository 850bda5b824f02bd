package com.example.extremespeed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * A {@link OnBackInvokedCallback} that forwards the back event to a {@link MainActivity}
 * (mode 0) or to a {@link MaterialBackHandler} (any other mode).
 */
public final class BackInvokedDispatcher implements OnBackInvokedCallback {

  public final int mode;
  public final Object target;


  /**
   * mode decides how target is cast, so the two must agree.
   */
  public BackInvokedDispatcher(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void onBackInvoked() {
    // Any mode other than 0 casts target to MaterialBackHandler. A target of the wrong type throws
    // ClassCastException when back is pressed.
    switch(mode) {
      case 0:
        MainActivity.handleBackInvoked((MainActivity) this.target);
        break;
      default:
        ((MaterialBackHandler) this.target).handleBackInvoked();
        break;
    }
  }
}
