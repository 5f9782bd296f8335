/*
 * Supplies an AbstractMqttApiClient that the module assembles from five inputs: an
 * MqttAsyncClient, an AuthenticatorProvider, a client id string, a GatewayUidProvider and a
 * DtoConverter. get() resolves each input from its provider in that order. It then passes all of
 * them, with the module, to the static provide method, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.mqtt.dto.DtoConverter;
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient;
import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public final class NetworkModule_ProvideMqttApiClient$btstar_debugFactory implements Factory<AbstractMqttApiClient> {
  private final NetworkModule module;

  private final Provider<MqttAsyncClient> mqttAsyncClientProvider;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  /**
   * The client id arrives as a plain Provider<String>, so which string it holds depends on how the
   * graph binds it; it is passed to the module as given.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  private final Provider<DtoConverter> dtoConverterProvider;

  public NetworkModule_ProvideMqttApiClient$btstar_debugFactory(NetworkModule module,
      Provider<MqttAsyncClient> mqttAsyncClientProvider,
      Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<String> clientIdProvider,
      Provider<GatewayUidProvider> gatewayUidProvider,
      Provider<DtoConverter> dtoConverterProvider) {
    this.module = module;
    this.mqttAsyncClientProvider = mqttAsyncClientProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.clientIdProvider = clientIdProvider;
    this.gatewayUidProvider = gatewayUidProvider;
    this.dtoConverterProvider = dtoConverterProvider;
  }

  @Override
  public AbstractMqttApiClient get() {
    // Java evaluates arguments left to right, so the MqttAsyncClient provider runs first and the
    // DtoConverter provider runs last, and every call repeats all five lookups.
    return provideMqttApiClient$btstar_debug(module, mqttAsyncClientProvider.get(), authenticatorProvider.get(), clientIdProvider.get(), gatewayUidProvider.get(), dtoConverterProvider.get());
  }

  public static NetworkModule_ProvideMqttApiClient$btstar_debugFactory create(NetworkModule module,
      Provider<MqttAsyncClient> mqttAsyncClientProvider,
      Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<String> clientIdProvider,
      Provider<GatewayUidProvider> gatewayUidProvider,
      Provider<DtoConverter> dtoConverterProvider) {
    return new NetworkModule_ProvideMqttApiClient$btstar_debugFactory(module, mqttAsyncClientProvider, authenticatorProvider, clientIdProvider, gatewayUidProvider, dtoConverterProvider);
  }

  public static AbstractMqttApiClient provideMqttApiClient$btstar_debug(NetworkModule module,
      MqttAsyncClient mqttClient, AuthenticatorProvider authenticatorProvider, String clientId,
      GatewayUidProvider gatewayUidProvider, DtoConverter dtoConverter) {
    // The parameter names here differ from the field names, for example mqttClient against
    // mqttAsyncClientProvider, but the values line up by position with the module method.
    return Preconditions.checkNotNullFromProvides(module.provideMqttApiClient$btstar_debug(mqttClient, authenticatorProvider, clientId, gatewayUidProvider, dtoConverter));
  }
}
