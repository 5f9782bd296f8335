/*
 * Supplies a SensorHistoryApi, under the provideIoTApi binding, built by the module from Retrofit.
 * get() fetches Retrofit at call time and forwards it to the static provideIoTApi$btstar_debug,
 * which returns the module's object once it is known not to be null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.api.SensorHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIoTApi$btstar_debugFactory implements Factory<SensorHistoryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIoTApi$btstar_debugFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SensorHistoryApi get() {
    // No result is cached, so every call leads to a new call into the module.
    return provideIoTApi$btstar_debug(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIoTApi$btstar_debugFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIoTApi$btstar_debugFactory(module, retrofitProvider);
  }

  public static SensorHistoryApi provideIoTApi$btstar_debug(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideIoTApi$btstar_debug(retrofit));
  }
}
