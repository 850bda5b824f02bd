/*
 * Supplies an IpBundleDao on request by reading the MainDatabase from the held provider and
 * passing it to DaosModule.INSTANCE through the static providesIpBundleDao. The static create
 * builds the factory, and providesIpBundleDao lets a caller that already has a database skip the
 * provider. The factory keeps no instance.
 */
package com.example.extremespeed.di;

import com.example.extremespeed.data.db.MainDatabase;
import com.example.extremespeed.data.db.dao.IpBundleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaosModule_ProvidesIpBundleDaoFactory implements Factory<IpBundleDao> {
  private final Provider<MainDatabase> databaseProvider;

  public DaosModule_ProvidesIpBundleDaoFactory(Provider<MainDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IpBundleDao get() {
    return providesIpBundleDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIpBundleDaoFactory create(
      Provider<MainDatabase> databaseProvider) {
    return new DaosModule_ProvidesIpBundleDaoFactory(databaseProvider);
  }

  public static IpBundleDao providesIpBundleDao(MainDatabase database) {
    // A null return from the module is turned into an exception here instead of being handed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesIpBundleDao(database));
  }
}
