/*
 * Hands Dagger a GatewayApi produced by the module from a Retrofit object. Nothing is built until
 * get(), which takes Retrofit from its provider and forwards the module and Retrofit to the static
 * provide method.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.api.GatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGatewayApi$btstar_debugFactory implements Factory<GatewayApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGatewayApi$btstar_debugFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GatewayApi get() {
    return provideGatewayApi$btstar_debug(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGatewayApi$btstar_debugFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGatewayApi$btstar_debugFactory(module, retrofitProvider);
  }

  public static GatewayApi provideGatewayApi$btstar_debug(NetworkModule module, Retrofit retrofit) {
    // Being static, this lets a caller that already holds a Retrofit obtain the api without a
    // factory; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGatewayApi$btstar_debug(retrofit));
  }
}
