/*
 * Dagger-generated factory that builds SettingsViewModel from a MainRepository and a
 * SessionManager. get obtains one value from each stored provider and passes both to newInstance,
 * which calls the constructor. create just wraps the providers, so nothing is resolved before get
 * runs.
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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call queries both providers again, so sharing of the repository or session depends on
    // the providers' scoping.
    return newInstance(mainRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsViewModel_Factory(mainRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Static, letting callers that already hold both dependencies build the view model without
   * providers.
   */
  public static SettingsViewModel newInstance(MainRepository mainRepository,
      SessionManager sessionManager) {
    return new SettingsViewModel(mainRepository, sessionManager);
  }
}
