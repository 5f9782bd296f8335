/*
 * Builds a RequestSender by gathering an AbstractMqttApiClient, a ResponseParser and a
 * GatewayUidProvider and passing them to NetworkModule.provideRequestSender$btstar_debug. The
 * ResponseParser it takes is the type that NetworkModule_ProvideResponseParserFactory produces.
 * get() resolves the inputs and forwards them to the static method, which adds the null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.mqtt.ResponseParser;
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestSender$btstar_debugFactory implements Factory<RequestSender> {
  private final NetworkModule module;

  private final Provider<AbstractMqttApiClient> abstractMqttApiClientProvider;

  private final Provider<ResponseParser> responseParserProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  /**
   * Stores the three providers without calling them, so nothing is resolved until get() runs.
   */
  public NetworkModule_ProvideRequestSender$btstar_debugFactory(NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<ResponseParser> responseParserProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    this.module = module;
    this.abstractMqttApiClientProvider = abstractMqttApiClientProvider;
    this.responseParserProvider = responseParserProvider;
    this.gatewayUidProvider = gatewayUidProvider;
  }

  @Override
  public RequestSender get() {
    // Java evaluates these arguments left to right, so the client is resolved first, then the
    // parser, then the gateway uid provider. If one provider throws, the later ones never run and
    // the module is never called.
    return provideRequestSender$btstar_debug(module, abstractMqttApiClientProvider.get(), responseParserProvider.get(), gatewayUidProvider.get());
  }

  public static NetworkModule_ProvideRequestSender$btstar_debugFactory create(
      NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<ResponseParser> responseParserProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    return new NetworkModule_ProvideRequestSender$btstar_debugFactory(module, abstractMqttApiClientProvider, responseParserProvider, gatewayUidProvider);
  }

  public static RequestSender provideRequestSender$btstar_debug(NetworkModule instance,
      AbstractMqttApiClient abstractMqttApiClient, ResponseParser responseParser,
      GatewayUidProvider gatewayUidProvider) {
    // Arguments must follow the module method's parameter order. Each Provider has a distinct
    // generic type, so a swap fails to compile. A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestSender$btstar_debug(abstractMqttApiClient, responseParser, gatewayUidProvider));
  }
}
