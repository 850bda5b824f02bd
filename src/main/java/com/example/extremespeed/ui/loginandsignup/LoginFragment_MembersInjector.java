/*
 * Dagger members injector for LoginFragment. create wraps a SessionManager provider, and
 * injectMembers fetches an instance from it and hands it to the static injectSessionManager, which
 * writes the fragment's sessionManager field.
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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // Held as a provider rather than an instance, so the SessionManager is resolved at injection
  // time, not when the injector is built.
  private final Provider<SessionManager> sessionManagerProvider;

  public LoginFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.LoginFragment.sessionManager")
  public static void injectSessionManager(LoginFragment instance, SessionManager sessionManager) {
    // A plain assignment that replaces any earlier value.
    instance.sessionManager = sessionManager;
  }
}
