/*
 * Exposes a CameraRestApi, built by the module from a Retrofit instance, as a Dagger factory.
 * get() resolves Retrofit through its provider and forwards it to the static provide method, which
 * can also be called directly with a ready Retrofit.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.api.CameraRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCameraCallRestApi$btstar_debugFactory implements Factory<CameraRestApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCameraCallRestApi$btstar_debugFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CameraRestApi get() {
    return provideCameraCallRestApi$btstar_debug(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCameraCallRestApi$btstar_debugFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCameraCallRestApi$btstar_debugFactory(module, retrofitProvider);
  }

  public static CameraRestApi provideCameraCallRestApi$btstar_debug(NetworkModule module,
      Retrofit retrofit) {
    // A null from the module ends in a NullPointerException here instead of reaching the class
    // that injects the api.
    return Preconditions.checkNotNullFromProvides(module.provideCameraCallRestApi$btstar_debug(retrofit));
  }
}
