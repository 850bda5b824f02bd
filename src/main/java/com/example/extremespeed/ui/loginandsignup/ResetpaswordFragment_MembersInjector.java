/*
 * Dagger members injector for ResetpaswordFragment that holds a SessionManager provider.
 * injectMembers draws one instance per call and passes it to the static injectSessionManager,
 * which assigns the fragment's sessionManager field. create is the factory that builds an injector
 * from a provider.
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
public final class ResetpaswordFragment_MembersInjector implements MembersInjector<ResetpaswordFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ResetpaswordFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ResetpaswordFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ResetpaswordFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ResetpaswordFragment instance) {
    // Calls get anew on each call; whether the result is shared across fragments depends on how
    // SessionManager is bound.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.ResetpaswordFragment.sessionManager")
  public static void injectSessionManager(ResetpaswordFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
