/*
 * Creates a new IncludeCameraPresenter on every get() from a Gateway and the include/exclude
 * router. Both are pulled from their providers at the moment of the call. The static create and
 * newInstance methods let wiring code build either the factory or the presenter directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class IncludeCameraPresenter_Factory implements Factory<IncludeCameraPresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public IncludeCameraPresenter_Factory(
      Provider<Gateway> gatewayProvider, Provider<IncludeExcludeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IncludeCameraPresenter get() {
    // The Gateway is fetched before the router, matching newInstance's parameter order.
    return newInstance(gatewayProvider.get(), routerProvider.get());
  }

  public static IncludeCameraPresenter_Factory create(
      Provider<Gateway> gatewayProvider, Provider<IncludeExcludeRouter> routerProvider) {
    return new IncludeCameraPresenter_Factory(gatewayProvider, routerProvider);
  }

  public static IncludeCameraPresenter newInstance(Gateway gateway, IncludeExcludeRouter router) {
    return new IncludeCameraPresenter(gateway, router);
  }
}
