/*
 * Dagger factory whose get() returns a GatewayRestrictionsManager produced by
 * GatewayModule.provideGatewayParamsUpdater. It keeps the module and five providers. get()
 * resolves a CoroutineScope, an MqttClient, the GatewayParams, a kotlinx Json instance and a
 * Gateway, and passes them to the module method in that order through the static
 * provideGatewayParamsUpdater.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.mqtt.MqttClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;

public final class GatewayModule_ProvideGatewayParamsUpdaterFactory implements Factory<GatewayRestrictionsManager> {
  private final GatewayModule module;

  /**
   * The CoroutineScope is handed over as it is. Its lifetime is set by whatever binds it, not by
   * this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MqttClient> mqttClientProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideGatewayParamsUpdaterFactory(GatewayModule module,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<MqttClient> mqttClientProvider,
      Provider<GatewayParams> gatewayParamsProvider, Provider<Json> jsonProvider,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mqttClientProvider = mqttClientProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.jsonProvider = jsonProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
public GatewayRestrictionsManager get() {
    // Gateway is resolved last, after the scope, MQTT client, params and Json, so it is requested
    // only once the other four providers have returned.
    return provideGatewayParamsUpdater(module, coroutineScopeProvider.get(), mqttClientProvider.get(), gatewayParamsProvider.get(), jsonProvider.get(), gatewayProvider.get());
  }

  public static GatewayModule_ProvideGatewayParamsUpdaterFactory create(GatewayModule module,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<MqttClient> mqttClientProvider,
      Provider<GatewayParams> gatewayParamsProvider, Provider<Json> jsonProvider,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideGatewayParamsUpdaterFactory(module, coroutineScopeProvider, mqttClientProvider, gatewayParamsProvider, jsonProvider, gatewayProvider);
  }

  public static GatewayRestrictionsManager provideGatewayParamsUpdater(GatewayModule instance,
      CoroutineScope coroutineScope, MqttClient mqttClient, GatewayParams gatewayParams, Json json,
      Gateway gateway) {
    // Rejects a null manager with NullPointerException, so every consumer can treat this binding
    // as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayParamsUpdater(coroutineScope, mqttClient, gatewayParams, json, gateway));
  }
}
