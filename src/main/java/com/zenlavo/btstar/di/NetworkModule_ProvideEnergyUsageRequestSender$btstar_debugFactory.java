/*
 * Supplies the EnergyUsageRequestSender that the module assembles from an EnergyApi and a
 * GatewayUidProvider. get() resolves both through their providers and passes them to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.http.api.EnergyApi;
import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEnergyUsageRequestSender$btstar_debugFactory implements Factory<EnergyUsageRequestSender> {
  private final NetworkModule module;

  private final Provider<EnergyApi> apiProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  public NetworkModule_ProvideEnergyUsageRequestSender$btstar_debugFactory(NetworkModule module,
      Provider<EnergyApi> apiProvider, Provider<GatewayUidProvider> gatewayUidProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gatewayUidProvider = gatewayUidProvider;
  }

  @Override
  public EnergyUsageRequestSender get() {
    // Java evaluates arguments left to right, so the EnergyApi is obtained before the
    // GatewayUidProvider, and each get() asks both providers again.
    return provideEnergyUsageRequestSender$btstar_debug(module, apiProvider.get(), gatewayUidProvider.get());
  }

  public static NetworkModule_ProvideEnergyUsageRequestSender$btstar_debugFactory create(
      NetworkModule module, Provider<EnergyApi> apiProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    return new NetworkModule_ProvideEnergyUsageRequestSender$btstar_debugFactory(module, apiProvider, gatewayUidProvider);
  }

  public static EnergyUsageRequestSender provideEnergyUsageRequestSender$btstar_debug(
      NetworkModule module, EnergyApi api, GatewayUidProvider gatewayUidProvider) {
    // The module receives the api and the uid provider exactly as they were resolved; this method
    // runs no other checks on them.
    return Preconditions.checkNotNullFromProvides(module.provideEnergyUsageRequestSender$btstar_debug(api, gatewayUidProvider));
  }
}
