/*
 * Makes SelectDeviceTypePresenter instances from a gateway provider and a router provider. Each
 * get pulls one value from each provider, gateway first and then router, and passes them to
 * newInstance, which calls the constructor. Every get therefore yields a new presenter. create and
 * the constructor only keep the providers, so no dependency is resolved until get.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class SelectDeviceTypePresenter_Factory implements Factory<SelectDeviceTypePresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public SelectDeviceTypePresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectDeviceTypePresenter get() {
    return newInstance(gatewayProvider.get(), routerProvider.get());
  }

  public static SelectDeviceTypePresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    return new SelectDeviceTypePresenter_Factory(gatewayProvider, routerProvider);
  }

  public static SelectDeviceTypePresenter newInstance(Gateway gateway,
      IncludeExcludeRouter router) {
    return new SelectDeviceTypePresenter(gateway, router);
  }
}
