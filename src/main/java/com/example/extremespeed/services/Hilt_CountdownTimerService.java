/*
 * Base service that lazily creates a ServiceComponentManager and uses its component to inject the
 * fields of CountdownTimerService. componentManager() uses double-checked locking on a volatile
 * field, so concurrent callers share one manager. onCreate injects before calling
 * super.onCreate(), so a subclass that calls super first finds its fields already set.
 */
package com.example.extremespeed.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CountdownTimerService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if onCreate runs again on the same object.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Inject members once, before the service starts.
    if (!injected) {
      injected = true;
      ((CountdownTimerService_GeneratedInjector) generatedComponent()).injectCountdownTimerService(UnsafeCasts.<CountdownTimerService>unsafeCast(this));
    }
    super.onCreate();
  }
}
