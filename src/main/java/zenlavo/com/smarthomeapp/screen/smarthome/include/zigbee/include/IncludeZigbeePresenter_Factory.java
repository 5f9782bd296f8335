/*
 * Produces IncludeZigbeePresenter instances from gateway, devices and router providers. get
 * resolves each provider once per call, in that order. newInstance then passes the three values to
 * the constructor, so every get makes a new presenter. The constructor and create just store the
 * providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class IncludeZigbeePresenter_Factory implements Factory<IncludeZigbeePresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public IncludeZigbeePresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<DevicesProvider> devicesProvider, Provider<IncludeExcludeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IncludeZigbeePresenter get() {
    // Each call asks all three providers again. Whether two presenters share a gateway or device
    // source therefore depends on how those providers are scoped, not on this factory.
    return newInstance(gatewayProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static IncludeZigbeePresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<DevicesProvider> devicesProvider, Provider<IncludeExcludeRouter> routerProvider) {
    return new IncludeZigbeePresenter_Factory(gatewayProvider, devicesProvider, routerProvider);
  }

  public static IncludeZigbeePresenter newInstance(Gateway gateway, DevicesProvider devicesProvider,
      IncludeExcludeRouter router) {
    return new IncludeZigbeePresenter(gateway, devicesProvider, router);
  }
}
