/*
 * Creates TotalEnergyUsagePresenter objects. In get() it reads an energy usage provider, a
 * resource provider and a currency string from their Providers, then hands them to newInstance,
 * which calls the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage;

import com.zenlavo.gateway.providers.EnergyUsageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;

public final class TotalEnergyUsagePresenter_Factory implements Factory<TotalEnergyUsagePresenter> {
  private final Provider<EnergyUsageProvider> energyUsageProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * This is a plain String Provider that is read anew on every get(), so each presenter keeps the
   * string that was current when it was built.
   */
  private final Provider<String> currencyValueProvider;

  public TotalEnergyUsagePresenter_Factory(Provider<EnergyUsageProvider> energyUsageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> currencyValueProvider) {
    this.energyUsageProvider = energyUsageProvider;
    this.resourceProvider = resourceProvider;
    this.currencyValueProvider = currencyValueProvider;
  }

  @Override
  public TotalEnergyUsagePresenter get() {
    // No result is cached here, so two get() calls give two presenters.
    return newInstance(energyUsageProvider.get(), resourceProvider.get(), currencyValueProvider.get());
  }

  public static TotalEnergyUsagePresenter_Factory create(
      Provider<EnergyUsageProvider> energyUsageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> currencyValueProvider) {
    return new TotalEnergyUsagePresenter_Factory(energyUsageProvider, resourceProvider, currencyValueProvider);
  }

  /**
   * Callers with the values already in hand can use this directly. It makes no null check.
   */
  public static TotalEnergyUsagePresenter newInstance(EnergyUsageProvider energyUsageProvider,
      ResourceProvider resourceProvider, String currencyValue) {
    return new TotalEnergyUsagePresenter(energyUsageProvider, resourceProvider, currencyValue);
  }
}
