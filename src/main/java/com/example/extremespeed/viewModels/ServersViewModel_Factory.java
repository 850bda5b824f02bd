/*
 * Dagger-generated factory that builds ServersViewModel from a MainRepository and a
 * SessionManager. get fetches one value from each stored provider and forwards both to
 * newInstance, which runs the constructor. create only stores the providers in a new factory;
 * resolution waits until get.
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
public final class ServersViewModel_Factory implements Factory<ServersViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ServersViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ServersViewModel get() {
    // Both providers are consulted on every call, so whether instances repeat is decided by their
    // scoping, not here.
    return newInstance(mainRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ServersViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ServersViewModel_Factory(mainRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Static so callers holding the two dependencies directly can create the view model without
   * providers.
   */
  public static ServersViewModel newInstance(MainRepository mainRepository,
      SessionManager sessionManager) {
    return new ServersViewModel(mainRepository, sessionManager);
  }
}
