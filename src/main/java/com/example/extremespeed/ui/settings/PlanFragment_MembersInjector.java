/*
 * Populates PlanFragment's sessionManager field from a SessionManager provider captured at
 * construction; injectMembers resolves the provider and delegates the assignment to the static
 * injectSessionManager.
 */
package com.example.extremespeed.ui.settings;

import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public PlanFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PlanFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new PlanFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // get() runs once per injection, so reinjecting the same fragment overwrites the field with
    // whatever the provider returns at that moment.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.ui.settings.PlanFragment.sessionManager")
  public static void injectSessionManager(PlanFragment instance, SessionManager sessionManager) {
    // The field must be non-private for this assignment to compile.
    instance.sessionManager = sessionManager;
  }
}
