/*
 * Builds DevicesEnergyPresenter instances from an energy usage provider, a resource provider, a
 * currency string and an energy management router. get() reads each stored provider once and hands
 * the values to newInstance, which calls the presenter constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices;

import com.zenlavo.gateway.providers.EnergyUsageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;

public final class DevicesEnergyPresenter_Factory implements Factory<DevicesEnergyPresenter> {
  private final Provider<EnergyUsageProvider> energyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The currency value is a plain String binding. It is read once per presenter in get() and
   * passed to the constructor, so a later change to the binding does not reach a presenter that
   * already exists.
   */
  private final Provider<String> currencyValueProvider;

  private final Provider<EnergyManagementRouter> routerProvider;

  public DevicesEnergyPresenter_Factory(Provider<EnergyUsageProvider> energyProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> currencyValueProvider,
      Provider<EnergyManagementRouter> routerProvider) {
    this.energyProvider = energyProvider;
    this.resourceProvider = resourceProvider;
    this.currencyValueProvider = currencyValueProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DevicesEnergyPresenter get() {
    // Each call builds a new presenter with freshly read values, passed in the constructor's
    // parameter order.
    return newInstance(energyProvider.get(), resourceProvider.get(), currencyValueProvider.get(), routerProvider.get());
  }

  public static DevicesEnergyPresenter_Factory create(
      Provider<EnergyUsageProvider> energyProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> currencyValueProvider,
      Provider<EnergyManagementRouter> routerProvider) {
    return new DevicesEnergyPresenter_Factory(energyProvider, resourceProvider, currencyValueProvider, routerProvider);
  }

  public static DevicesEnergyPresenter newInstance(EnergyUsageProvider energyProvider,
      ResourceProvider resourceProvider, String currencyValue, EnergyManagementRouter router) {
    return new DevicesEnergyPresenter(energyProvider, resourceProvider, currencyValue, router);
  }
}
