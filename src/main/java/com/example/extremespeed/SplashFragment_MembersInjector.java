/*
 * Members injector for SplashFragment. It keeps a SessionManager provider. Each injectMembers call
 * takes one SessionManager from that provider and writes it into the fragment's sessionManager
 * field. The static create method builds an injector, and injectSessionManager sets the field
 * directly without a provider.
 */
package com.example.extremespeed;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SplashFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // get() runs once for each fragment injected, so whether fragments share a SessionManager
    // depends on the provider's scope.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.SplashFragment.sessionManager")
  public static void injectSessionManager(SplashFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
