/*
 * Dagger members injector for SignypFragment. create wraps a SessionManager provider, and
 * injectMembers fetches an instance from it on each call and passes it to the static
 * injectSessionManager, which assigns the fragment's sessionManager field.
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
public final class SignypFragment_MembersInjector implements MembersInjector<SignypFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SignypFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SignypFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SignypFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SignypFragment instance) {
    // Calls get anew on each injection, so whether fragments share one SessionManager depends on
    // the provider's binding scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.SignypFragment.sessionManager")
  public static void injectSessionManager(SignypFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
