/*
 * Builds a paho MqttAsyncClient by passing a client id string and a NetworkContextStorage to
 * NetworkModule.provideMqttAsyncClient. Both Providers are read only inside get(), and again on
 * every call, with a new call to the module method each time. The client id provider here has the
 * same type as the one the MQTT API client factory takes, so both can read the same binding.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.NetworkContextStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public final class NetworkModule_ProvideMqttAsyncClientFactory implements Factory<MqttAsyncClient> {
  private final NetworkModule module;

  private final Provider<String> clientIdProvider;

  private final Provider<NetworkContextStorage> storageProvider;

  public NetworkModule_ProvideMqttAsyncClientFactory(NetworkModule module,
      Provider<String> clientIdProvider, Provider<NetworkContextStorage> storageProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MqttAsyncClient get() {
    // The client id is resolved before the storage, so if the client id provider throws, the
    // storage provider is never called.
    return provideMqttAsyncClient(module, clientIdProvider.get(), storageProvider.get());
  }

  public static NetworkModule_ProvideMqttAsyncClientFactory create(NetworkModule module,
      Provider<String> clientIdProvider, Provider<NetworkContextStorage> storageProvider) {
    return new NetworkModule_ProvideMqttAsyncClientFactory(module, clientIdProvider, storageProvider);
  }

  public static MqttAsyncClient provideMqttAsyncClient(NetworkModule instance, String clientId,
      NetworkContextStorage storage) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttAsyncClient(clientId, storage));
  }
}
