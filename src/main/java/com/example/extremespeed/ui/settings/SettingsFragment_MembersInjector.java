/*
 * Gives a SettingsFragment its sessionManager: the provider saved by the constructor or by create
 * is queried inside injectMembers, and injectSessionManager writes the result.
 */
package com.example.extremespeed.ui.settings;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each injection triggers a separate get(); a scoped binding returns one shared
    // SessionManager, while an unscoped one may create a new one.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.settings.SettingsFragment.sessionManager")
  public static void injectSessionManager(SettingsFragment instance,
      SessionManager sessionManager) {
    // Whatever the provider returned is stored without any checks.
    instance.sessionManager = sessionManager;
  }
}
