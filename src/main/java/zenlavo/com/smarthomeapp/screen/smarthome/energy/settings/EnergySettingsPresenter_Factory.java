/*
 * Builds EnergySettingsPresenter instances from five dependencies. The constructor or create
 * stores one Provider for each dependency. get() asks each Provider for a value and passes the
 * values to newInstance, which calls the presenter's constructor. newInstance can also be called
 * directly when the caller already holds the five values.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class EnergySettingsPresenter_Factory implements Factory<EnergySettingsPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SettingsRouter> routerProvider;

  public EnergySettingsPresenter_Factory(Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<Gateway> gatewayProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Prefs> prefsProvider, Provider<SettingsRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.gatewayProvider = gatewayProvider;
    this.resourceProvider = resourceProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every get() builds a new presenter, because nothing in this factory caches it.
   */
  @Override
  public EnergySettingsPresenter get() {
    // The argument order must match newInstance and the presenter constructor: drawer controller,
    // gateway, resources, prefs, router. The Providers are read from left to right.
    return newInstance(drawerControllerProvider.get(), gatewayProvider.get(), resourceProvider.get(), prefsProvider.get(), routerProvider.get());
  }

  public static EnergySettingsPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<Gateway> gatewayProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Prefs> prefsProvider, Provider<SettingsRouter> routerProvider) {
    return new EnergySettingsPresenter_Factory(drawerControllerProvider, gatewayProvider, resourceProvider, prefsProvider, routerProvider);
  }

  /**
   * It is static, so callers with ready values can skip the Providers. It adds no checks, so null
   * arguments reach the constructor unchanged.
   */
  public static EnergySettingsPresenter newInstance(
      NavigationDrawerController drawerController, Gateway gateway, ResourceProvider resourceProvider,
      Prefs prefs, SettingsRouter router) {
    return new EnergySettingsPresenter(drawerController, gateway, resourceProvider, prefs, router);
  }
}
