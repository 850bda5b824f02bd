/*
 * Dagger members injector that supplies ForgetpasswordFragment with its SessionManager.
 * injectMembers takes a value from the stored provider on each call and passes it to
 * injectSessionManager, which assigns the fragment's sessionManager field. create is the factory
 * that builds an injector around a provider.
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
public final class ForgetpasswordFragment_MembersInjector implements MembersInjector<ForgetpasswordFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ForgetpasswordFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ForgetpasswordFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ForgetpasswordFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ForgetpasswordFragment instance) {
    // Each call reaches the provider again, so injecting the same fragment twice may give it a
    // different instance, depending on binding scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.loginandsignup.ForgetpasswordFragment.sessionManager")
  public static void injectSessionManager(ForgetpasswordFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
