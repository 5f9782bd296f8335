/*
 * Builds GatewayFlowPresenter for Dagger. It holds one provider for the router and one for the
 * restrictions manager, and each get() asks both for a value and passes them to the constructor
 * through newInstance.
 */
package zenlavo.com.smarthomeapp.screen.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;

/**
 * Factory for the gateway flow presenter, which depends on the gateway flow router and the restrictions manager.
 */
public final class GatewayFlowPresenter_Factory implements Factory<GatewayFlowPresenter> {
  private final Provider<GatewayFlowRouter> routerProvider;

  private final Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider;

  public GatewayFlowPresenter_Factory(Provider<GatewayFlowRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider) {
    this.routerProvider = routerProvider;
    this.gatewayParamsUpdaterProvider = gatewayParamsUpdaterProvider;
  }

  @Override
  public GatewayFlowPresenter get() {
    // Both providers are asked on every call, so the presenter gets whatever instance each binding
    // gives at that moment.
    return newInstance(routerProvider.get(), gatewayParamsUpdaterProvider.get());
  }

  public static GatewayFlowPresenter_Factory create(Provider<GatewayFlowRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider) {
    return new GatewayFlowPresenter_Factory(routerProvider, gatewayParamsUpdaterProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved.
   */
  public static GatewayFlowPresenter newInstance(GatewayFlowRouter router,
      GatewayRestrictionsManager gatewayParamsUpdater) {
    return new GatewayFlowPresenter(router, gatewayParamsUpdater);
  }
}
