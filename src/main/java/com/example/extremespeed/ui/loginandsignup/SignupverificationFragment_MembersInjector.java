/*
 * Dagger members injector for SignupverificationFragment that sets its sessionManager field.
 * create wraps a SessionManager provider in a new injector, injectMembers asks that provider for
 * an instance on each call, and the static injectSessionManager does the plain assignment, which
 * requires the field to be reachable from this package.
 */
package com.example.extremespeed.ui.loginandsignup;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignupverificationFragment_MembersInjector implements MembersInjector<SignupverificationFragment> {
  // Consulted on every injectMembers call rather than once at construction.
  private final Provider<SessionManager> sessionManagerProvider;

  public SignupverificationFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SignupverificationFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SignupverificationFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SignupverificationFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.SignupverificationFragment.sessionManager")
  public static void injectSessionManager(SignupverificationFragment instance,
      SessionManager sessionManager) {
    // Overwrites any value already in the field, so a second injection replaces the first
    // SessionManager.
    instance.sessionManager = sessionManager;
  }
}
