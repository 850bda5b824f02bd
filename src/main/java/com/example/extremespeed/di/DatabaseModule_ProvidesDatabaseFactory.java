/*
 * Builds the MainDatabase from a Context. get() resolves the context provider and passes the
 * context to DatabaseModule.INSTANCE through providesDatabase, which rejects null. The annotations
 * record Singleton scope and the ApplicationContext qualifier for Dagger to apply. This class
 * itself caches nothing and calls the module on every get().
 */
package com.example.extremespeed.di;

import android.content.Context;

import com.example.extremespeed.data.db.MainDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<MainDatabase> {
  /**
   * Supplies the Context that the ApplicationContext qualifier metadata refers to.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDatabase get() {
    return providesDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(contextProvider);
  }

  public static MainDatabase providesDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDatabase(context));
  }
}
