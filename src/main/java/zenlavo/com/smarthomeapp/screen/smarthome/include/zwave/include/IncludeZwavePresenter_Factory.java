/*
 * Creates IncludeZwavePresenter objects from three Providers: Gateway, DevicesProvider and
 * IncludeExcludeRouter. The constructor and create only store the Providers. get() resolves each
 * Provider and passes the values to newInstance, which calls the presenter constructor, so
 * dependencies are fetched when a presenter is made, not when the factory is made.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class IncludeZwavePresenter_Factory implements Factory<IncludeZwavePresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public IncludeZwavePresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<DevicesProvider> devicesProvider, Provider<IncludeExcludeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IncludeZwavePresenter get() {
    // Each call queries all three Providers again and builds a new presenter, so whether the
    // gateway, devices provider or router are shared depends on how those Providers are scoped.
    return newInstance(gatewayProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static IncludeZwavePresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<DevicesProvider> devicesProvider, Provider<IncludeExcludeRouter> routerProvider) {
    return new IncludeZwavePresenter_Factory(gatewayProvider, devicesProvider, routerProvider);
  }

  public static IncludeZwavePresenter newInstance(Gateway gateway, DevicesProvider devicesProvider,
      IncludeExcludeRouter router) {
    return new IncludeZwavePresenter(gateway, devicesProvider, router);
  }
}
