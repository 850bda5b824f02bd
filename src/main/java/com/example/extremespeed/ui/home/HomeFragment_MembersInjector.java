/*
 * Dagger members injector for HomeFragment. It holds a SessionManager provider, and injectMembers
 * pulls one instance from it and stores it in the fragment's sessionManager field. The static
 * create factory builds the injector, and the public static setter lets other code set the field
 * directly.
 */
package com.example.extremespeed.ui.home;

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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public HomeFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calls get on each injection, so whether fragments share one SessionManager depends on the
    // provider's binding scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.home.HomeFragment.sessionManager")
  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
