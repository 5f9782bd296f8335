/*
 * Builds a Retrofit instance from three inputs, an OkHttpClient, a Gson and a base URL String, by
 * passing them to NetworkModule.provideRetrofit$btstar_debug. The OkHttpClient input is the same
 * type that NetworkModule_ProvideOkHttpClient$btstar_debugFactory produces.
 */
package com.zenlavo.btstar.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$btstar_debugFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * A plain String provider. Whatever String the component binds here becomes the base URL handed
   * to the module.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofit$btstar_debugFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are resolved in argument order: client, then Gson, then base URL. An exception from
    // any of them stops the build before the module is called.
    return provideRetrofit$btstar_debug(module, okHttpClientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$btstar_debugFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofit$btstar_debugFactory(module, okHttpClientProvider, gsonProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit$btstar_debug(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, String baseUrl) {
    // Callers passing values directly must keep the order client, Gson, URL. A null Retrofit from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$btstar_debug(okHttpClient, gson, baseUrl));
  }
}
