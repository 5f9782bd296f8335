/*
 * Creates SettingsFlowPresenter objects for Dagger from three dependencies. get resolves the
 * NavigationDrawerController, the SettingsRouter and the NetworkReachabilityListener from their
 * providers, in that order. newInstance passes them straight to the presenter's constructor.
 * Nothing is cached here, so each get call builds a new presenter, and any sharing of the three
 * dependencies comes from how their providers are bound.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class SettingsFlowPresenter_Factory implements Factory<SettingsFlowPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<SettingsRouter> routerProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  public SettingsFlowPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.routerProvider = routerProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
  }

  @Override
  public SettingsFlowPresenter get() {
    // Arguments are evaluated left to right: drawer controller, then router, then reachability
    // listener. Reordering them would change which dependency is created first and would have to
    // match the constructor's parameter order.
    return newInstance(drawerControllerProvider.get(), routerProvider.get(), networkReachabilityListenerProvider.get());
  }

  public static SettingsFlowPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider) {
    return new SettingsFlowPresenter_Factory(
        drawerControllerProvider, routerProvider, networkReachabilityListenerProvider);
  }

  public static SettingsFlowPresenter newInstance(
      NavigationDrawerController drawerController, SettingsRouter router, NetworkReachabilityListener networkReachabilityListener) {
    // Skips the providers entirely, so a caller can construct the presenter from ready-made
    // values.
    return new SettingsFlowPresenter(drawerController, router, networkReachabilityListener);
  }
}
