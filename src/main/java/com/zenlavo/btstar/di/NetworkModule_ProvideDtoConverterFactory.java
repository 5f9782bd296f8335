/*
 * Produces the DtoConverter that the module builds from Gson, for Dagger to inject. get() fetches
 * Gson and passes it to the static provideDtoConverter, which returns the module's object after
 * checking that it is not null.
 */
package com.zenlavo.btstar.di;

import com.google.gson.Gson;
import com.zenlavo.btstar.mqtt.dto.DtoConverter;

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
    // Gson is requested on each call rather than stored at construction.
    return provideDtoConverter(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideDtoConverterFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDtoConverterFactory(module, gsonProvider);
  }

  public static DtoConverter provideDtoConverter(NetworkModule module, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideDtoConverter(gson));
  }
}
