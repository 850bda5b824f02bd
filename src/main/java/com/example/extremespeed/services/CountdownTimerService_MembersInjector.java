/*
 * Fills the sessionManager field of CountdownTimerService. injectMembers resolves the
 * SessionManager provider and passes the value to the static injectSessionManager, which writes
 * the field directly. The field must therefore be reachable from this package. The static method
 * lets a component inject a SessionManager it already holds without going through the provider.
 */
package com.example.extremespeed.services;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CountdownTimerService_MembersInjector implements MembersInjector<CountdownTimerService> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CountdownTimerService_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CountdownTimerService> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CountdownTimerService_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CountdownTimerService instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.services.CountdownTimerService.sessionManager")
  public static void injectSessionManager(CountdownTimerService instance,
      SessionManager sessionManager) {
    // Replaces any earlier reference, so calling it twice just overwrites the field.
    instance.sessionManager = sessionManager;
  }
}
