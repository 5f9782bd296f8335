/*
 * Builds BottomNavigationPresenter objects from three providers: drawer controller, router and
 * network reachability listener. The constructor only stores the providers. Each get() resolves
 * all three and forwards them to newInstance, which calls the presenter constructor with them in
 * the same order. create is a static shortcut for the constructor, so a graph can obtain the
 * factory without naming the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class BottomNavigationPresenter_Factory implements Factory<BottomNavigationPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<ParentalControlRouter> routerProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  public BottomNavigationPresenter_Factory(Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ParentalControlRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
  }

  @Override
  public BottomNavigationPresenter get() {
    // Java evaluates the arguments left to right. The drawer controller is requested first, then
    // the router, then the listener. If one provider throws, the later ones are never asked and no
    // presenter is built.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), networkReachabilityListenerProvider.get());
  }

  public static BottomNavigationPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ParentalControlRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    return new BottomNavigationPresenter_Factory(drawerControllerProvider, routerProvider, networkReachabilityListenerProvider);
  }

  /**
   * For callers that already hold all three dependencies. The argument order must match the
   * presenter constructor exactly, because the router and listener are passed straight through.
   */
  public static BottomNavigationPresenter newInstance(
      NavigationDrawerController drawerController, ParentalControlRouter router,
      NetworkReachabilityListener networkReachabilityListener) {
    return new BottomNavigationPresenter(drawerController, router, networkReachabilityListener);
  }
}
