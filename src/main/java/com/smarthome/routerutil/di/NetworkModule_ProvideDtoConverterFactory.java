/*
 * Builds a DtoConverter by passing a Gson instance to NetworkModule.provideDtoConverter. The Gson
 * Provider is read only inside get(), and again on every call.
 */
package com.smarthome.routerutil.di;

import com.google.gson.Gson;
import com.smarthome.routerutil.converter.DtoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDtoConverterFactory implements Factory<DtoConverter> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDtoConverterFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DtoConverter get() {
    // The Gson is fetched fresh on each call, and only then does the module method run.
    return provideDtoConverter(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideDtoConverterFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDtoConverterFactory(module, gsonProvider);
  }

  public static DtoConverter provideDtoConverter(NetworkModule instance, Gson gson) {
    // Throws a NullPointerException if the module returns a null converter, so get() always
    // returns one or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideDtoConverter(gson));
  }
}
