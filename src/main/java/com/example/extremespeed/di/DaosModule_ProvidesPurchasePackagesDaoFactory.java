/*
 * Produces a PurchasePackageDao for injection. get() resolves the MainDatabase provider and
 * forwards the database to providesPurchasePackagesDao, which delegates to DaosModule.INSTANCE and
 * null-checks the return. The static method lets callers that already hold a database skip the
 * provider.
 */
package com.example.extremespeed.di;

import com.example.extremespeed.data.db.MainDatabase;
import com.example.extremespeed.data.db.dao.PurchasePackageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaosModule_ProvidesPurchasePackagesDaoFactory implements Factory<PurchasePackageDao> {
  private final Provider<MainDatabase> databaseProvider;

  public DaosModule_ProvidesPurchasePackagesDaoFactory(Provider<MainDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PurchasePackageDao get() {
    return providesPurchasePackagesDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesPurchasePackagesDaoFactory create(
      Provider<MainDatabase> databaseProvider) {
    return new DaosModule_ProvidesPurchasePackagesDaoFactory(databaseProvider);
  }

  public static PurchasePackageDao providesPurchasePackagesDao(MainDatabase database) {
    // Fails with an exception if the module yields null, so no null DAO is ever returned.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesPurchasePackagesDao(database));
  }
}
