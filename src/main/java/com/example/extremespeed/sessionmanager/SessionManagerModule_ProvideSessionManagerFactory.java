/*
 * Supplies a SessionManager built by SessionManagerModule.INSTANCE from SharedPreferences. get()
 * resolves the preferences provider first, then calls the static provideSessionManager, which
 * throws on a null result. Singleton scope is recorded in the metadata for Dagger to apply, and
 * the factory stores only the provider.
 */
package com.example.extremespeed.sessionmanager;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  /**
   * Read inside get(), not at construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public SessionManagerModule_ProvideSessionManagerFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(preferencesProvider.get());
  }

  public static SessionManagerModule_ProvideSessionManagerFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SessionManagerModule_ProvideSessionManagerFactory(preferencesProvider);
  }

  public static SessionManager provideSessionManager(SharedPreferences preferences) {
    // SessionManager_Factory can also build a SessionManager by calling its constructor. This path
    // goes through the module method instead.
    return Preconditions.checkNotNullFromProvides(SessionManagerModule.INSTANCE.provideSessionManager(preferences));
  }
}
