/*
 * Adapts DeviceControlModule's provideDevicesControlRouter method to Dagger's Factory interface so
 * it can supply a DeviceControlRouter. get() pulls the parent NavigationRouter from its Provider
 * and delegates to the static helper, which calls the module and rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter;

public final class DeviceControlModule_ProvideDevicesControlRouterFactory implements Factory<DeviceControlRouter> {
  private final DeviceControlModule module;

  private final Provider<NavigationRouter> parentRouterProvider;

  public DeviceControlModule_ProvideDevicesControlRouterFactory(DeviceControlModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
  }

  @Override
  public DeviceControlRouter get() {
    // The parent router is fetched from its Provider on each call, before the module method runs.
    return provideDevicesControlRouter(module, parentRouterProvider.get());
  }

  public static DeviceControlModule_ProvideDevicesControlRouterFactory create(
      DeviceControlModule module, Provider<NavigationRouter> parentRouterProvider) {
    return new DeviceControlModule_ProvideDevicesControlRouterFactory(module, parentRouterProvider);
  }

  public static DeviceControlRouter provideDevicesControlRouter(DeviceControlModule module,
      NavigationRouter parentRouter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never passed on to whatever receives the router.
    return Preconditions.checkNotNullFromProvides(module.provideDevicesControlRouter(parentRouter));
  }
}
