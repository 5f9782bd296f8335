/*
 * Builds SetupSecurityDevicesPresenter instances from four dependency providers. get() pulls a
 * current value from each provider, left to right, and hands them to newInstance, which calls the
 * presenter constructor. create is the static entry point that wires the providers in. No state is
 * kept beyond the stored providers.
 */
package zenlavo.com.smarthomeapp.screen.settings.security;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class SetupSecurityDevicesPresenter_Factory implements Factory<SetupSecurityDevicesPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SettingsRouter> routerProvider;

  public SetupSecurityDevicesPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<DevicesProvider> devicesProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SettingsRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.devicesProvider = devicesProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SetupSecurityDevicesPresenter get() {
    // Every call asks each provider anew and constructs a new presenter. Callers that need one
    // shared presenter must cache it themselves, as SetupSecurityDevicesFragment_MembersInjector
    // does through DoubleCheck.lazy.
    return newInstance(drawerControllerProvider.get(), devicesProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static SetupSecurityDevicesPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<DevicesProvider> devicesProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SettingsRouter> routerProvider) {
    return new SetupSecurityDevicesPresenter_Factory(drawerControllerProvider, devicesProvider, resourceProvider, routerProvider);
  }

  /**
   * Arguments are passed positionally and must match the presenter constructor: drawer controller,
   * devices provider, resource provider, router.
   */
  public static SetupSecurityDevicesPresenter newInstance(NavigationDrawerController drawerController,
      DevicesProvider devicesProvider, ResourceProvider resourceProvider,
      SettingsRouter router) {
    return new SetupSecurityDevicesPresenter(drawerController, devicesProvider, resourceProvider, router);
  }
}
