/*
 * Produces a Retrofit instance from three inputs fetched when get() runs (an OkHttpClient, a Gson
 * and a NetworkContextStorage) and passes them to
 * NetworkModule.provideRetrofit$routerutil_release. The OkHttpClient factory in this package also
 * takes a NetworkContextStorage, so a change to that storage type touches both bindings.
 */
package com.smarthome.routerutil.di;

import com.google.gson.Gson;
import com.smarthome.routerutil.NetworkContextStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$routerutil_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkContextStorage> networkContextStorageProvider;

  public NetworkModule_ProvideRetrofit$routerutil_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.networkContextStorageProvider = networkContextStorageProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are fetched left to right: client, then Gson, then storage. A throw from an
    // earlier provider skips the later ones and the module call.
    return provideRetrofit$routerutil_release(module, okHttpClientProvider.get(), gsonProvider.get(), networkContextStorageProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$routerutil_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    return new NetworkModule_ProvideRetrofit$routerutil_releaseFactory(module, okHttpClientProvider, gsonProvider, networkContextStorageProvider);
  }

  public static Retrofit provideRetrofit$routerutil_release(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, NetworkContextStorage networkContextStorage) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$routerutil_release(okHttpClient, gson, networkContextStorage));
  }
}
