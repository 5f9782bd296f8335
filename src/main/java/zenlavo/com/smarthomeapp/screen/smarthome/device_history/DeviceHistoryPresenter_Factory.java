/*
 * Builds DeviceHistoryPresenter instances from four providers: a drawer controller, device states,
 * devices and a navigation router. The constructor or create only stores the providers. get()
 * pulls one value from each provider and passes them to newInstance, which calls the presenter's
 * constructor. newInstance can also be called directly when the four dependencies are already in
 * hand.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history;

import com.zenlavo.gateway.providers.DeviceStatesProvider;
import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class DeviceHistoryPresenter_Factory implements Factory<DeviceHistoryPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<DeviceStatesProvider> statesProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<NavigationRouter> routerProvider;

  public DeviceHistoryPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<DeviceStatesProvider> statesProvider,
      Provider<DevicesProvider> devicesProvider,
      Provider<NavigationRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.statesProvider = statesProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeviceHistoryPresenter get() {
    // Each call asks every provider for a value and builds a new presenter, so whether the
    // dependencies are shared between presenters depends on how those providers are bound.
    return newInstance(drawerControllerProvider.get(), statesProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static DeviceHistoryPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<DeviceStatesProvider> statesProvider,
      Provider<DevicesProvider> devicesProvider,
      Provider<NavigationRouter> routerProvider) {
    return new DeviceHistoryPresenter_Factory(drawerControllerProvider, statesProvider, devicesProvider, routerProvider);
  }

  public static DeviceHistoryPresenter newInstance(NavigationDrawerController drawerController,
      DeviceStatesProvider statesProvider, DevicesProvider devicesProvider,
      NavigationRouter router) {
    // The argument order must match the presenter constructor's parameter order.
    return new DeviceHistoryPresenter(drawerController, statesProvider, devicesProvider, router);
  }
}
