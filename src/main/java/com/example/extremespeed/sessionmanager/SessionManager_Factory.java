/*
 * Creates a SessionManager by calling its constructor with SharedPreferences from the held
 * provider, not through a module method. No scope is recorded and nothing is cached, so each get()
 * yields a new SessionManager. The static newInstance lets callers that already have preferences
 * build one without a provider.
 */
package com.example.extremespeed.sessionmanager;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SessionManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(preferencesProvider.get());
  }

  public static SessionManager_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SessionManager_Factory(preferencesProvider);
  }

  public static SessionManager newInstance(SharedPreferences preferences) {
    return new SessionManager(preferences);
  }
}
