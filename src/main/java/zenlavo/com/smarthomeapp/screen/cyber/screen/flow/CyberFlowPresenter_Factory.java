/*
 * Creates CyberFlowPresenter objects from a navigation-drawer controller, the cyber-security
 * router and a network reachability listener. get() pulls one value from each stored provider and
 * passes them to newInstance, which calls the constructor directly. create wraps the providers in
 * a new factory. The factory keeps no presenter, so repeated get() calls build separate
 * presenters.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class CyberFlowPresenter_Factory implements Factory<CyberFlowPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<CyberSecurityRouter> routerProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  public CyberFlowPresenter_Factory(Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<CyberSecurityRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
  }

  @Override
  public CyberFlowPresenter get() {
    // Providers are asked in the constructor's argument order: drawer controller, router, then
    // reachability listener. Whether those objects are shared between presenters depends on their
    // own bindings.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), networkReachabilityListenerProvider.get());
  }

  public static CyberFlowPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<CyberSecurityRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    return new CyberFlowPresenter_Factory(drawerControllerProvider, routerProvider, networkReachabilityListenerProvider);
  }

  /**
   * Builds one presenter from dependencies the caller has already resolved, with no Provider
   * involved.
   */
  public static CyberFlowPresenter newInstance(NavigationDrawerController drawerController,
      CyberSecurityRouter router, NetworkReachabilityListener networkReachabilityListener) {
    return new CyberFlowPresenter(drawerController, router, networkReachabilityListener);
  }
}
