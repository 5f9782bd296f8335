/*
 * Dagger factory that creates RouterStatsPresenter from seven providers: drawer controller,
 * IRouter, screen router, resources, network reachability listener, gateway restrictions manager
 * and a title string. get() resolves every provider on each call and passes the values to
 * newInstance. The argument order of newInstance must match the presenter's constructor. create
 * only stores the providers in a new factory, so nothing is resolved before get().
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter;

public final class RouterStatsPresenter_Factory implements Factory<RouterStatsPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<IRouter> routerProvider;

  /**
   * Supplies a ScreensRouter, which is a different type from the IRouter in routerProvider despite
   * the similar field names.
   */
  private final Provider<ScreensRouter> routerProvider2;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  private final Provider<GatewayRestrictionsManager> gatewaysParamsUpdaterProvider;

  /**
   * Supplies the title as a plain String; the binding that provides it decides which string
   * arrives.
   */
  private final Provider<String> titleProvider;

  public RouterStatsPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<IRouter> routerProvider, Provider<ScreensRouter> routerProvider2,
      Provider<ResourceProvider> resourceProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider,
      Provider<GatewayRestrictionsManager> gatewaysParamsUpdaterProvider,
      Provider<String> titleProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.routerProvider2 = routerProvider2;
    this.resourceProvider = resourceProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
    this.gatewaysParamsUpdaterProvider = gatewaysParamsUpdaterProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public RouterStatsPresenter get() {
    // Builds a new presenter on every call. The seven values are fetched in constructor order, and
    // only the provider scopes decide whether presenters share them.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), routerProvider2.get(), resourceProvider.get(), networkReachabilityListenerProvider.get(), gatewaysParamsUpdaterProvider.get(), titleProvider.get());
  }

  public static RouterStatsPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<IRouter> routerProvider, Provider<ScreensRouter> routerProvider2,
      Provider<ResourceProvider> resourceProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider,
      Provider<GatewayRestrictionsManager> gatewaysParamsUpdaterProvider,
      Provider<String> titleProvider) {
    return new RouterStatsPresenter_Factory(drawerControllerProvider, routerProvider, routerProvider2, resourceProvider, networkReachabilityListenerProvider, gatewaysParamsUpdaterProvider, titleProvider);
  }

  /**
   * Used by get() and by callers that already hold the instances; the parameter order mirrors the
   * presenter constructor.
   */
  public static RouterStatsPresenter newInstance(NavigationDrawerController drawerController,
      IRouter routerProvider, ScreensRouter router, ResourceProvider resourceProvider,
      NetworkReachabilityListener networkReachabilityListener,
      GatewayRestrictionsManager gatewaysParamsUpdater, String title) {
    return new RouterStatsPresenter(drawerController, routerProvider, router, resourceProvider, networkReachabilityListener, gatewaysParamsUpdater, title);
  }
}
