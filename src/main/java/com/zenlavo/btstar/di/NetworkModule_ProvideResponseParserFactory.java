/*
 * Supplies a ResponseParser by taking a DtoConverter from its provider and handing it to
 * NetworkModule.provideResponseParser.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.mqtt.ResponseParser;
import com.zenlavo.btstar.mqtt.dto.DtoConverter;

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
    // The converter is looked up only when get() runs, so building the factory does not require
    // the converter to exist yet.
    return provideResponseParser(module, dtoConverterProvider.get());
  }

  public static NetworkModule_ProvideResponseParserFactory create(NetworkModule module,
      Provider<DtoConverter> dtoConverterProvider) {
    return new NetworkModule_ProvideResponseParserFactory(module, dtoConverterProvider);
  }

  public static ResponseParser provideResponseParser(NetworkModule instance,
      DtoConverter dtoConverter) {
    // Can also be called directly with a ready DtoConverter. A null parser from the module causes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseParser(dtoConverter));
  }
}
