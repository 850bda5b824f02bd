/*
 * Supplies Gson from NetworkModule.INSTANCE, with a null check. The factory has no dependencies,
 * so create() returns one shared factory held in the nested InstanceHolder. Singleton caching of
 * the Gson itself is left to Dagger through the scope metadata.
 */
package com.example.extremespeed.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.instance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does lazily under
     * class-initialisation locking.
     */
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    public static NetworkModule_ProvideGsonFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
