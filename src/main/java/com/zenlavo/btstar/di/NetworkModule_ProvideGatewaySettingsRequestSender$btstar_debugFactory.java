/*
 * Provides the GatewaySettingsRequestSender that the module creates from a GatewayApi and a
 * GatewayUidProvider. get() obtains the api first and the uid provider second, then passes both to
 * the static provide method. That method calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.http.api.GatewayApi;
import com.zenlavo.btstar.http.requestsenders.GatewaySettingsRequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGatewaySettingsRequestSender$btstar_debugFactory implements Factory<GatewaySettingsRequestSender> {
  private final NetworkModule module;

  private final Provider<GatewayApi> apiProvider;

  /**
   * This is a Provider of a provider type, so its get() yields the GatewayUidProvider object that
   * is handed to the module, not a uid value.
   */
  private final Provider<GatewayUidProvider> gwUidProvider;

  public NetworkModule_ProvideGatewaySettingsRequestSender$btstar_debugFactory(NetworkModule module,
      Provider<GatewayApi> apiProvider, Provider<GatewayUidProvider> gwUidProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gwUidProvider = gwUidProvider;
  }

  @Override
  public GatewaySettingsRequestSender get() {
    return provideGatewaySettingsRequestSender$btstar_debug(module, apiProvider.get(), gwUidProvider.get());
  }

  public static NetworkModule_ProvideGatewaySettingsRequestSender$btstar_debugFactory create(
      NetworkModule module, Provider<GatewayApi> apiProvider,
      Provider<GatewayUidProvider> gwUidProvider) {
    return new NetworkModule_ProvideGatewaySettingsRequestSender$btstar_debugFactory(module, apiProvider, gwUidProvider);
  }

  public static GatewaySettingsRequestSender provideGatewaySettingsRequestSender$btstar_debug(
      NetworkModule module, GatewayApi api, GatewayUidProvider gwUidProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideGatewaySettingsRequestSender$btstar_debug(api, gwUidProvider));
  }
}
