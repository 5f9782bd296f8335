/*
 * Builds a ResponseParser from a DtoConverter obtained through its provider and delegates
 * construction to NetworkModule.provideResponseParser. get() and the static helper both end in the
 * same null-checked call.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.converter.DtoConverter;
import com.smarthome.routerutil.converter.ResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideResponseParserFactory implements Factory<ResponseParser> {
  private final NetworkModule module;

  private final Provider<DtoConverter> dtoConverterProvider;

  public NetworkModule_ProvideResponseParserFactory(NetworkModule module,
      Provider<DtoConverter> dtoConverterProvider) {
    this.module = module;
    this.dtoConverterProvider = dtoConverterProvider;
  }

  @Override
  public ResponseParser get() {
    // The converter is resolved at call time rather than in the constructor, so building this
    // factory fetches nothing.
    return provideResponseParser(module, dtoConverterProvider.get());
  }

  public static NetworkModule_ProvideResponseParserFactory create(NetworkModule module,
      Provider<DtoConverter> dtoConverterProvider) {
    return new NetworkModule_ProvideResponseParserFactory(module, dtoConverterProvider);
  }

  public static ResponseParser provideResponseParser(NetworkModule instance,
      DtoConverter dtoConverter) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseParser(dtoConverter));
  }
}
