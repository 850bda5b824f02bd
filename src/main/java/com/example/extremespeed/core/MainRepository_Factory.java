/*
 * Supplies MainRepository instances from five injected providers: one network service and four
 * DAOs. The constructor and create() only store the providers. Each get() pulls one value from
 * every provider and passes them to newInstance, which calls the MainRepository constructor in a
 * fixed order: network, purchase package DAO, IP bundle DAO, favourites DAO, then logged-user DAO.
 * The factory keeps no repository of its own, so every get() call builds a new one.
 */
package com.example.extremespeed.core;

import com.example.extremespeed.api.ApiService;
import com.example.extremespeed.data.db.dao.Favdao;
import com.example.extremespeed.data.db.dao.IpBundleDao;
import com.example.extremespeed.data.db.dao.Loggeduserdao;
import com.example.extremespeed.data.db.dao.PurchasePackageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> networkProvider;

  private final Provider<PurchasePackageDao> purchasePackageDaoProvider;

  private final Provider<IpBundleDao> ipBundleDaoProvider;

  private final Provider<Favdao> favdaoProvider;

  private final Provider<Loggeduserdao> loggeduserdaoProvider;

  public MainRepository_Factory(Provider<ApiService> networkProvider,
      Provider<PurchasePackageDao> purchasePackageDaoProvider,
      Provider<IpBundleDao> ipBundleDaoProvider, Provider<Favdao> favdaoProvider,
      Provider<Loggeduserdao> loggeduserdaoProvider) {
    this.networkProvider = networkProvider;
    this.purchasePackageDaoProvider = purchasePackageDaoProvider;
    this.ipBundleDaoProvider = ipBundleDaoProvider;
    this.favdaoProvider = favdaoProvider;
    this.loggeduserdaoProvider = loggeduserdaoProvider;
  }

  @Override
  public MainRepository get() {
    // Each provider is read on every call. Whether the DAOs and service are shared across
    // repositories depends on how those providers are bound, not on this class.
    return newInstance(networkProvider.get(), purchasePackageDaoProvider.get(), ipBundleDaoProvider.get(), favdaoProvider.get(), loggeduserdaoProvider.get());
  }

  /**
   * Same as calling the constructor. It gives callers a static entry point that takes the
   * providers in constructor order.
   */
  public static MainRepository_Factory create(Provider<ApiService> networkProvider,
      Provider<PurchasePackageDao> purchasePackageDaoProvider,
      Provider<IpBundleDao> ipBundleDaoProvider, Provider<Favdao> favdaoProvider,
      Provider<Loggeduserdao> loggeduserdaoProvider) {
    return new MainRepository_Factory(networkProvider, purchasePackageDaoProvider, ipBundleDaoProvider, favdaoProvider, loggeduserdaoProvider);
  }

  /**
   * Builds a repository straight from ready dependencies, with no providers involved. Argument
   * order must match the MainRepository constructor.
   */
  public static MainRepository newInstance(ApiService network,
      PurchasePackageDao purchasePackageDao, IpBundleDao ipBundleDao, Favdao favdao,
      Loggeduserdao loggeduserdao) {
    return new MainRepository(network, purchasePackageDao, ipBundleDao, favdao, loggeduserdao);
  }
}
