/*
 * Supplies the ApiService from NetworkModule.INSTANCE.retrofitNetwork(), throwing if that returns
 * null. With no inputs, the factory holds no state, so create() hands back the single instance
 * kept in InstanceHolder rather than allocating one per call.
 */
package com.example.extremespeed.di;

import com.example.extremespeed.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_RetrofitNetworkFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return retrofitNetwork();
  }

  public static NetworkModule_RetrofitNetworkFactory create() {
    return InstanceHolder.instance();
  }

  public static ApiService retrofitNetwork() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofitNetwork());
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first load of InstanceHolder, so it exists only once create() is called.
     * Class-initialisation locking means concurrent callers all see this same object.
     */
    private static final NetworkModule_RetrofitNetworkFactory INSTANCE = new NetworkModule_RetrofitNetworkFactory();

    public static NetworkModule_RetrofitNetworkFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
