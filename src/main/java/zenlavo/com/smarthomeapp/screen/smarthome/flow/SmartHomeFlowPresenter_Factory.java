/*
 * Builds SmartHomeFlowPresenter instances for Dagger from four providers: the smart-home router,
 * the drawer controller, the gateway restrictions manager and the navigation router. On each call,
 * get() asks every provider for a value and passes the values to newInstance, so each get() yields
 * a new presenter. The static create and newInstance let callers skip either the factory instance
 * or the providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

/**
 * Factory for the smart-home flow presenter, which depends on the smart-home router, the drawer
 * controller, the restrictions manager and the navigation flow router.
 */
public final class SmartHomeFlowPresenter_Factory implements Factory<SmartHomeFlowPresenter> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<SmartHomeRouter> routerProvider;

  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider;

  private final Provider<NavigationRouter> flowRouterProvider;

  public SmartHomeFlowPresenter_Factory(Provider<SmartHomeRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<NavigationRouter> flowRouterProvider) {
    this.routerProvider = routerProvider;
    this.drawerControllerProvider = drawerControllerProvider;
    this.gatewayRestrictionsManagerProvider = gatewayRestrictionsManagerProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public SmartHomeFlowPresenter get() {
    // The argument order must match the presenter constructor: router, drawer controller,
    // restrictions manager, then flow router.
    return newInstance(routerProvider.get(), drawerControllerProvider.get(), gatewayRestrictionsManagerProvider.get(), flowRouterProvider.get());
  }

  public static SmartHomeFlowPresenter_Factory create(Provider<SmartHomeRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<NavigationRouter> flowRouterProvider) {
    return new SmartHomeFlowPresenter_Factory(routerProvider, drawerControllerProvider, gatewayRestrictionsManagerProvider, flowRouterProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that have them without providers.
   */
  public static SmartHomeFlowPresenter newInstance(SmartHomeRouter router,
      NavigationDrawerController drawerController,
      GatewayRestrictionsManager gatewayRestrictionsManager, NavigationRouter flowRouter) {
    return new SmartHomeFlowPresenter(router, drawerController, gatewayRestrictionsManager, flowRouter);
  }
}
