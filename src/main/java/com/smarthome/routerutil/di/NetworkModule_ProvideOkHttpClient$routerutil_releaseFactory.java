/*
 * Produces an OkHttpClient by reading a NetworkContextStorage from its provider and passing it to
 * NetworkModule.provideOkHttpClient$routerutil_release. The storage is fetched on every get(), so
 * the new client is built from whatever storage instance the provider returns at that moment.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.NetworkContextStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$routerutil_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkContextStorage> storageProvider;

  public NetworkModule_ProvideOkHttpClient$routerutil_releaseFactory(NetworkModule module,
      Provider<NetworkContextStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$routerutil_release(module, storageProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$routerutil_releaseFactory create(
      NetworkModule module, Provider<NetworkContextStorage> storageProvider) {
    return new NetworkModule_ProvideOkHttpClient$routerutil_releaseFactory(module, storageProvider);
  }

  public static OkHttpClient provideOkHttpClient$routerutil_release(NetworkModule instance,
      NetworkContextStorage storage) {
    // A null client from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$routerutil_release(storage));
  }
}
