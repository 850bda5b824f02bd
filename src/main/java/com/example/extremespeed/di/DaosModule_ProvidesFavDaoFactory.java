/*
 * Supplies a Favdao on request. get() fetches the MainDatabase from the stored provider and passes
 * it to the static providesFavDao, which calls DaosModule.INSTANCE and checks the result. Nothing
 * is cached here, so each get() asks the module again.
 */
package com.example.extremespeed.di;

import com.example.extremespeed.data.db.MainDatabase;
import com.example.extremespeed.data.db.dao.Favdao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaosModule_ProvidesFavDaoFactory implements Factory<Favdao> {
  private final Provider<MainDatabase> databaseProvider;

  public DaosModule_ProvidesFavDaoFactory(Provider<MainDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Favdao get() {
    return providesFavDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesFavDaoFactory create(Provider<MainDatabase> databaseProvider) {
    return new DaosModule_ProvidesFavDaoFactory(databaseProvider);
  }

  public static Favdao providesFavDao(MainDatabase database) {
    // Throws if the module returns null, so a null DAO fails at the moment it is requested.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesFavDao(database));
  }
}
