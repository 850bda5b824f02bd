/*
 * Dagger members injector for ForgetPasswordverifyFragment that sets its sessionManager field.
 * create wraps a SessionManager provider in a new injector, injectMembers asks that provider for
 * an instance, and the static injectSessionManager performs the plain field assignment, which
 * needs the field to be reachable from this package.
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
public final class ForgetPasswordverifyFragment_MembersInjector implements MembersInjector<ForgetPasswordverifyFragment> {
  // Consulted on every injectMembers call rather than once at construction.
  private final Provider<SessionManager> sessionManagerProvider;

  public ForgetPasswordverifyFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ForgetPasswordverifyFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ForgetPasswordverifyFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordverifyFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.ForgetPasswordverifyFragment.sessionManager")
  public static void injectSessionManager(ForgetPasswordverifyFragment instance,
      SessionManager sessionManager) {
    // Overwrites any value already in the field, so injecting twice replaces the earlier
    // SessionManager.
    instance.sessionManager = sessionManager;
  }
}
