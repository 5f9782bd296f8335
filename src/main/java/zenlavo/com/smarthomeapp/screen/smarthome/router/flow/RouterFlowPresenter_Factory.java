/*
 * Builds RouterFlowPresenter for Dagger from three providers: a screen router, a gateway
 * restrictions manager and a resource provider. get() takes one value from each provider and hands
 * them to newInstance, which calls the presenter constructor in that same order. create only wraps
 * the providers in a new factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter;

public final class RouterFlowPresenter_Factory implements Factory<RouterFlowPresenter> {
  private final Provider<ScreensRouter> routerProvider;

  private final Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get() runs.
   */
  public RouterFlowPresenter_Factory(Provider<ScreensRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.gatewayParamsUpdaterProvider = gatewayParamsUpdaterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RouterFlowPresenter get() {
    // Each call builds a new presenter; whether its dependencies are shared between presenters
    // depends on how the providers are scoped.
    return newInstance(routerProvider.get(), gatewayParamsUpdaterProvider.get(), resourceProvider.get());
  }

  public static RouterFlowPresenter_Factory create(Provider<ScreensRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayParamsUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RouterFlowPresenter_Factory(routerProvider, gatewayParamsUpdaterProvider, resourceProvider);
  }

  /**
   * Lets callers build the presenter from ready instances, without providers.
   */
  public static RouterFlowPresenter newInstance(ScreensRouter router,
      GatewayRestrictionsManager gatewayParamsUpdater, ResourceProvider resourceProvider) {
    return new RouterFlowPresenter(router, gatewayParamsUpdater, resourceProvider);
  }
}
