/*
 * Dagger Factory for MqttClient. get resolves the NetworkDetailsProvider and passes it to
 * AccountModule.provideMqttClient, which creates a new AndroidMqttClient on Dispatchers.IO each
 * time it runs. A null result from the module becomes a NullPointerException in
 * checkNotNullFromProvides.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.mqtt.MqttClient;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MQTT client that connects with the broker and token from NetworkDetailsProvider.
 */
public final class AccountModule_ProvideMqttClientFactory implements Factory<MqttClient> {
  private final AccountModule module;

  private final Provider<NetworkDetailsProvider> networkDetailsProviderProvider;

  public AccountModule_ProvideMqttClientFactory(AccountModule module, Provider<NetworkDetailsProvider> networkDetailsProviderProvider) {
    this.module = module;
    this.networkDetailsProviderProvider = networkDetailsProviderProvider;
  }

  @Override
  public MqttClient get() {
    return provideMqttClient(module, networkDetailsProviderProvider.get());
  }

  /**
   * create only stores the module and provider; no client is built until get is called.
   */
  public static AccountModule_ProvideMqttClientFactory create(AccountModule module, Provider<NetworkDetailsProvider> networkDetailsProviderProvider) {
    return new AccountModule_ProvideMqttClientFactory(module, networkDetailsProviderProvider);
  }

  public static MqttClient provideMqttClient(AccountModule instance, NetworkDetailsProvider networkDetailsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMqttClient(networkDetailsProvider));
  }
}
