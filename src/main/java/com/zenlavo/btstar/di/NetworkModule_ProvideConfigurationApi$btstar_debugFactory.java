/*
 * Builds a ConfigurationApi through the module whenever Dagger asks this factory for one. get()
 * takes Retrofit from its provider at that moment, so building the factory with the constructor or
 * create() does not yet touch Retrofit.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.api.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigurationApi$btstar_debugFactory implements Factory<ConfigurationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigurationApi$btstar_debugFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return provideConfigurationApi$btstar_debug(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigurationApi$btstar_debugFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigurationApi$btstar_debugFactory(module, retrofitProvider);
  }

  public static ConfigurationApi provideConfigurationApi$btstar_debug(NetworkModule module,
      Retrofit retrofit) {
    // Each call runs the module method again, and a null result raises a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationApi$btstar_debug(retrofit));
  }
}
