/*
 * Creates ExcludeZigbeePresenter instances from four providers: resources, devices, gateway and
 * router. get pulls one value from each, in that order, and passes them to newInstance.
 * newInstance hands them to the constructor in the same order, so every get returns a new
 * presenter. create and the constructor only store the providers, and nothing is resolved until
 * get is called.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class ExcludeZigbeePresenter_Factory implements Factory<ExcludeZigbeePresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public ExcludeZigbeePresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DevicesProvider> devicesProvider, Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.devicesProvider = devicesProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExcludeZigbeePresenter get() {
    // All four providers are asked again on every call. Whether two presenters share a device
    // source or gateway therefore depends on how those providers are scoped.
    return newInstance(resourceProvider.get(), devicesProvider.get(), gatewayProvider.get(), routerProvider.get());
  }

  public static ExcludeZigbeePresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DevicesProvider> devicesProvider, Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    return new ExcludeZigbeePresenter_Factory(resourceProvider, devicesProvider, gatewayProvider, routerProvider);
  }

  /**
   * Builds the presenter from values already in hand, bypassing the providers entirely; get routes
   * through here.
   */
  public static ExcludeZigbeePresenter newInstance(ResourceProvider resourceProvider,
      DevicesProvider devicesProvider, Gateway gateway, IncludeExcludeRouter router) {
    return new ExcludeZigbeePresenter(resourceProvider, devicesProvider, gateway, router);
  }
}
