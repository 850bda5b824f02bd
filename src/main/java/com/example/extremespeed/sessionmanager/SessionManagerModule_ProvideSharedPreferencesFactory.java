/*
 * Supplies SharedPreferences by resolving the application-qualified Context and passing it to
 * SessionManagerModule.INSTANCE.provideSharedPreferences, with a null check on the result.
 * SharedPreferences is the input that SessionManagerModule_ProvideSessionManagerFactory and
 * SessionManager_Factory both take through their providers.
 */
package com.example.extremespeed.sessionmanager;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionManagerModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SessionManagerModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SessionManagerModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SessionManagerModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // The module method decides which preferences file is opened. This method only forwards the
    // context and checks the result for null.
    return Preconditions.checkNotNullFromProvides(SessionManagerModule.INSTANCE.provideSharedPreferences(context));
  }
}
