/*
 * Writes MainRepository and SessionManager instances into an Application's fields, reading each
 * one from its Provider when injectMembers runs.
 */
package com.example.extremespeed;

import com.example.extremespeed.core.MainRepository;
import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Application_MembersInjector implements MembersInjector<Application> {
  // The Providers themselves are kept rather than values, so each injectMembers call makes a fresh
  // get(); whether that yields a new object depends on the binding's scope.
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public Application_MembersInjector(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Static factory that simply calls the constructor.
  public static MembersInjector<Application> create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new Application_MembersInjector(mainRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // The repository is set first, then the session manager; a Provider that throws leaves the
    // later field unset.
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.example.extremespeed.Application.mainRepository")
  public static void injectMainRepository(Application instance, MainRepository mainRepository) {
    // Direct assignment, so the Application field cannot be private; the annotation records which
    // field is written.
    instance.mainRepository = mainRepository;
  }

  @InjectedFieldSignature("com.example.extremespeed.Application.sessionManager")
  public static void injectSessionManager(Application instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
