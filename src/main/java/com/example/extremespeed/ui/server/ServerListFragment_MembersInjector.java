/*
 * Sets the sessionManager field of a ServerListFragment from a Provider: injectMembers asks the
 * provider for a SessionManager and hands it to the static injectSessionManager, which writes the
 * field directly.
 */
package com.example.extremespeed.ui.server;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ServerListFragment_MembersInjector implements MembersInjector<ServerListFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ServerListFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ServerListFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ServerListFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ServerListFragment instance) {
    // get() is called once per injection, so whether repeated injections share one instance
    // depends on how the provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.server.ServerListFragment.sessionManager")
  public static void injectSessionManager(ServerListFragment instance,
      SessionManager sessionManager) {
    // The field is written directly, so it must not be private.
    instance.sessionManager = sessionManager;
  }
}
