/*
 * Dagger-generated factory that builds LoginSignupViewModel from a MainRepository and a
 * SessionManager. get pulls one value from each stored provider and hands both to newInstance,
 * which calls the constructor. create only wraps the two providers in a new factory, so nothing is
 * resolved until get runs.
 */
package com.example.extremespeed.viewModels;

import com.example.extremespeed.core.MainRepository;
import com.example.extremespeed.sessionmanager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSignupViewModel_Factory implements Factory<LoginSignupViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginSignupViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginSignupViewModel get() {
    // Both providers are queried again on every call, so whether the repository and session are
    // shared depends on how those providers are scoped.
    return newInstance(mainRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LoginSignupViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginSignupViewModel_Factory(mainRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Static, so code that already holds the two dependencies can build the view model without any
   * providers.
   */
  public static LoginSignupViewModel newInstance(MainRepository mainRepository,
      SessionManager sessionManager) {
    return new LoginSignupViewModel(mainRepository, sessionManager);
  }
}
