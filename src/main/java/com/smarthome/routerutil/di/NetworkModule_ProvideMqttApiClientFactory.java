/*
 * Builds an AbstractMqttApiClient by passing six inputs to NetworkModule.provideMqttApiClient: an
 * MqttAsyncClient, a client id string, the GatewayParams, a DtoConverter, a CoroutineScope and a
 * NetworkContextStorage. The async client and converter are of the types that
 * NetworkModule_ProvideMqttAsyncClientFactory and NetworkModule_ProvideDtoConverterFactory supply.
 * Every input stays a Provider until get(), which resolves all six again on each call before
 * calling the module method.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.NetworkContextStorage;
import com.smarthome.routerutil.converter.DtoConverter;
import com.smarthome.routerutil.model.GatewayParams;
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public final class NetworkModule_ProvideMqttApiClientFactory implements Factory<AbstractMqttApiClient> {
  private final NetworkModule module;

  /**
   * Resolving this provider may build an MqttAsyncClient, which in turn needs its own client id
   * and storage.
   */
  private final Provider<MqttAsyncClient> mqttAsyncClientProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<DtoConverter> dtoConverterProvider;

  /**
   * The CoroutineScope the module method receives, read once per get().
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Passed to the module method as its contextStorage argument.
   */
  private final Provider<NetworkContextStorage> networkContextStorageProvider;

  public NetworkModule_ProvideMqttApiClientFactory(NetworkModule module,
      Provider<MqttAsyncClient> mqttAsyncClientProvider, Provider<String> clientIdProvider,
      Provider<GatewayParams> gatewayParamsProvider, Provider<DtoConverter> dtoConverterProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    this.module = module;
    this.mqttAsyncClientProvider = mqttAsyncClientProvider;
    this.clientIdProvider = clientIdProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.dtoConverterProvider = dtoConverterProvider;
    this.scopeProvider = scopeProvider;
    this.networkContextStorageProvider = networkContextStorageProvider;
  }

  @Override
  public AbstractMqttApiClient get() {
    // Providers resolve in the order listed: async client, client id, gateway params, converter,
    // scope, storage. If, say, the converter provider throws, neither the scope nor the storage
    // provider is called.
    return provideMqttApiClient(module, mqttAsyncClientProvider.get(), clientIdProvider.get(), gatewayParamsProvider.get(), dtoConverterProvider.get(), scopeProvider.get(), networkContextStorageProvider.get());
  }

  public static NetworkModule_ProvideMqttApiClientFactory create(NetworkModule module,
      Provider<MqttAsyncClient> mqttAsyncClientProvider, Provider<String> clientIdProvider,
      Provider<GatewayParams> gatewayParamsProvider, Provider<DtoConverter> dtoConverterProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NetworkContextStorage> networkContextStorageProvider) {
    return new NetworkModule_ProvideMqttApiClientFactory(module, mqttAsyncClientProvider, clientIdProvider, gatewayParamsProvider, dtoConverterProvider, scopeProvider, networkContextStorageProvider);
  }

  public static AbstractMqttApiClient provideMqttApiClient(NetworkModule instance,
      MqttAsyncClient mqttAsyncClient, String clientId, GatewayParams gatewayParams,
      DtoConverter dtoConverter, CoroutineScope scope, NetworkContextStorage contextStorage) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null client reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttApiClient(mqttAsyncClient, clientId, gatewayParams, dtoConverter, scope, contextStorage));
  }
}
