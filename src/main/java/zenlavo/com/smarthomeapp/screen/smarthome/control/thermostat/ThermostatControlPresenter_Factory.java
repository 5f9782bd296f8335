/*
 * Creates ThermostatControlPresenter objects under Dagger's Factory contract. get() resolves the
 * DevicesProvider and ResourceProvider Providers and forwards them to newInstance. newInstance
 * calls the presenter constructor with the devices provider first and the resource provider
 * second.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;

public final class ThermostatControlPresenter_Factory implements Factory<ThermostatControlPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ThermostatControlPresenter_Factory(Provider<DevicesProvider> devicesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.devicesProvider = devicesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ThermostatControlPresenter get() {
    // Every get() builds a new presenter and resolves both Providers again, so any sharing comes
    // only from how those Providers are bound.
    return newInstance(devicesProvider.get(), resourceProvider.get());
  }

  public static ThermostatControlPresenter_Factory create(
      Provider<DevicesProvider> devicesProvider, Provider<ResourceProvider> resourceProvider) {
    return new ThermostatControlPresenter_Factory(devicesProvider, resourceProvider);
  }

  public static ThermostatControlPresenter newInstance(DevicesProvider devicesProvider,
      ResourceProvider resourceProvider) {
    return new ThermostatControlPresenter(devicesProvider, resourceProvider);
  }
}
