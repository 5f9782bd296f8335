/*
 * Supplies the routerutil RequestSender by resolving an AbstractMqttApiClient and a ResponseParser
 * and handing both to NetworkModule.provideRequestSender$routerutil_release. The ResponseParser it
 * needs has its own factory in this package, which in turn takes a DtoConverter, so a sender built
 * here sits at the end of that chain.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.converter.ResponseParser;
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestSender$routerutil_releaseFactory implements Factory<RequestSender> {
  private final NetworkModule module;

  private final Provider<AbstractMqttApiClient> abstractMqttApiClientProvider;

  private final Provider<ResponseParser> responseParserProvider;

  public NetworkModule_ProvideRequestSender$routerutil_releaseFactory(NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<ResponseParser> responseParserProvider) {
    this.module = module;
    this.abstractMqttApiClientProvider = abstractMqttApiClientProvider;
    this.responseParserProvider = responseParserProvider;
  }

  @Override
  public RequestSender get() {
    // Both providers are asked afresh on each call, client first and then parser; no result is
    // kept between calls.
    return provideRequestSender$routerutil_release(module, abstractMqttApiClientProvider.get(), responseParserProvider.get());
  }

  public static NetworkModule_ProvideRequestSender$routerutil_releaseFactory create(
      NetworkModule module, Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<ResponseParser> responseParserProvider) {
    return new NetworkModule_ProvideRequestSender$routerutil_releaseFactory(module, abstractMqttApiClientProvider, responseParserProvider);
  }

  /**
   * A caller that already holds a client and a parser can build a sender here without wrapping
   * them in providers; the non-null check still applies.
   */
  public static RequestSender provideRequestSender$routerutil_release(NetworkModule instance,
      AbstractMqttApiClient abstractMqttApiClient, ResponseParser responseParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestSender$routerutil_release(abstractMqttApiClient, responseParser));
  }
}
