/*
 * Supplies DeviceControlFlowPresenter objects to Dagger, each constructed with a
 * DeviceControlRouter taken from the router Provider at the moment get() is called.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter;

public final class DeviceControlFlowPresenter_Factory implements Factory<DeviceControlFlowPresenter> {
  private final Provider<DeviceControlRouter> routerProvider;

  public DeviceControlFlowPresenter_Factory(Provider<DeviceControlRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DeviceControlFlowPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static DeviceControlFlowPresenter_Factory create(
      Provider<DeviceControlRouter> routerProvider) {
    return new DeviceControlFlowPresenter_Factory(routerProvider);
  }

  /**
   * Static entry point that builds the presenter directly from a router already in hand, bypassing
   * the Provider.
   */
  public static DeviceControlFlowPresenter newInstance(DeviceControlRouter router) {
    return new DeviceControlFlowPresenter(router);
  }
}
