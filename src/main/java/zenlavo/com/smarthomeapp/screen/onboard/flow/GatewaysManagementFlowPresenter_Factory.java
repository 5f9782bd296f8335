/*
 * Creates GatewaysManagementFlowPresenter objects, each with a router pulled from routerProvider
 * at the moment get is called.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;

public final class GatewaysManagementFlowPresenter_Factory implements Factory<GatewaysManagementFlowPresenter> {
  private final Provider<GatewaysScreenRouter> routerProvider;

  public GatewaysManagementFlowPresenter_Factory(Provider<GatewaysScreenRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GatewaysManagementFlowPresenter get() {
    // Returns a new presenter on every call; any reuse has to come from the caller, for example a
    // Lazy wrapped around this factory.
    return newInstance(routerProvider.get());
  }

  public static GatewaysManagementFlowPresenter_Factory create(
      Provider<GatewaysScreenRouter> routerProvider) {
    return new GatewaysManagementFlowPresenter_Factory(routerProvider);
  }

  public static GatewaysManagementFlowPresenter newInstance(GatewaysScreenRouter router) {
    return new GatewaysManagementFlowPresenter(router);
  }
}
