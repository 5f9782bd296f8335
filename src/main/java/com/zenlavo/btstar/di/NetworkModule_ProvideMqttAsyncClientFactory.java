/*
 * Creates the Paho MqttAsyncClient through the module from a client id and a base URL, both
 * supplied as strings. get() reads the id first and the URL second, then hands them to the static
 * provideMqttAsyncClient, which returns the module's client after a not-null check.
 */
package com.zenlavo.btstar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public final class NetworkModule_ProvideMqttAsyncClientFactory implements Factory<MqttAsyncClient> {
  private final NetworkModule module;

  private final Provider<String> clientIdProvider;

  /**
   * Both providers have type Provider<String>, so only their position tells them apart; swapping
   * them in create() or the constructor would still compile but would pass the URL as the id.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideMqttAsyncClientFactory(NetworkModule module,
      Provider<String> clientIdProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MqttAsyncClient get() {
    return provideMqttAsyncClient(module, clientIdProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideMqttAsyncClientFactory create(NetworkModule module,
      Provider<String> clientIdProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideMqttAsyncClientFactory(module, clientIdProvider, baseUrlProvider);
  }

  public static MqttAsyncClient provideMqttAsyncClient(NetworkModule module, String clientId,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideMqttAsyncClient(clientId, baseUrl));
  }
}
