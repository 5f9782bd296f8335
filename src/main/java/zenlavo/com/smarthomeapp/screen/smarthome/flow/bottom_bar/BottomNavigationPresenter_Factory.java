/*
 * Builds BottomNavigationPresenter instances from a drawer controller, a smart-home router, a
 * gateway and a network reachability listener. Each dependency is held as a Provider. get()
 * resolves all four and forwards them to newInstance, which calls the presenter constructor, and
 * create offers a static way to build the factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class BottomNavigationPresenter_Factory implements Factory<BottomNavigationPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  public BottomNavigationPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<SmartHomeRouter> routerProvider, Provider<Gateway> gatewayProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.gatewayProvider = gatewayProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
  }

  @Override
  public BottomNavigationPresenter get() {
    // Every get() returns a new presenter. The four Providers are read from left to right in
    // constructor order, so whether dependencies are shared depends on their own bindings.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), gatewayProvider.get(), networkReachabilityListenerProvider.get());
  }

  public static BottomNavigationPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<SmartHomeRouter> routerProvider, Provider<Gateway> gatewayProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    return new BottomNavigationPresenter_Factory(drawerControllerProvider, routerProvider, gatewayProvider, networkReachabilityListenerProvider);
  }

  /**
   * The parameter order (drawer controller, router, gateway, listener) must match the presenter
   * constructor. Values are passed through without checks, so nulls reach the constructor.
   */
  public static BottomNavigationPresenter newInstance(
      NavigationDrawerController drawerController, SmartHomeRouter router, Gateway gateway,
      NetworkReachabilityListener networkReachabilityListener) {
    return new BottomNavigationPresenter(drawerController, router, gateway, networkReachabilityListener);
  }
}
