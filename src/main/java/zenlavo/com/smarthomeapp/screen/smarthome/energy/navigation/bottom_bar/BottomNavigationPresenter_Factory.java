/*
 * Builds BottomNavigationPresenter instances for Dagger from three providers: the drawer
 * controller, the energy management router and the network reachability listener. get() resolves
 * all three in the order the constructor takes them and passes them to newInstance, which calls
 * the constructor. The static create and newInstance methods let a component either hold this
 * factory or build the presenter from values it already has.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class BottomNavigationPresenter_Factory
    implements Factory<BottomNavigationPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<EnergyManagementRouter> routerProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  public BottomNavigationPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<EnergyManagementRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
  }

  @Override
  public BottomNavigationPresenter get() {
    // Each call asks all three providers again and builds a new presenter. If any provider throws,
    // the failure propagates and no presenter is built.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), networkReachabilityListenerProvider.get());
  }

  public static BottomNavigationPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<EnergyManagementRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    return new BottomNavigationPresenter_Factory(drawerControllerProvider, routerProvider, networkReachabilityListenerProvider);
  }

  public static BottomNavigationPresenter newInstance(
      NavigationDrawerController drawerController, EnergyManagementRouter router,
      NetworkReachabilityListener networkReachabilityListener) {
    // No null checks happen here; whatever the providers returned goes straight to the
    // constructor.
    return new BottomNavigationPresenter(drawerController, router, networkReachabilityListener);
  }
}
