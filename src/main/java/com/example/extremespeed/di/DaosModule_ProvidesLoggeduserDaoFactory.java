/*
 * Hands out a Loggeduserdao each time get() is called. The database provider is resolved first,
 * then the module's providesLoggeduserDao builds the DAO from that database. Whether the same DAO
 * comes back depends on the module, since this factory stores nothing but the provider.
 */
package com.example.extremespeed.di;

import com.example.extremespeed.data.db.MainDatabase;
import com.example.extremespeed.data.db.dao.Loggeduserdao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaosModule_ProvidesLoggeduserDaoFactory implements Factory<Loggeduserdao> {
  /**
   * Only read inside get(), so constructing the factory does not touch the database.
   */
  private final Provider<MainDatabase> databaseProvider;

  public DaosModule_ProvidesLoggeduserDaoFactory(Provider<MainDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Loggeduserdao get() {
    return providesLoggeduserDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesLoggeduserDaoFactory create(
      Provider<MainDatabase> databaseProvider) {
    return new DaosModule_ProvidesLoggeduserDaoFactory(databaseProvider);
  }

  public static Loggeduserdao providesLoggeduserDao(MainDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesLoggeduserDao(database));
  }
}
