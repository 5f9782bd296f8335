/*
 * Creates RoomsEnergyPresenter objects from a rooms provider, an energy usage provider and a
 * resource provider, each supplied through a javax.inject Provider. get() resolves the three
 * dependencies and hands them to newInstance, the one place the constructor is called. create
 * builds the factory for a component, while newInstance lets a caller that already holds the
 * dependencies skip the Provider wrappers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms;

import com.zenlavo.gateway.providers.EnergyUsageProvider;
import com.zenlavo.gateway.providers.RoomsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;

public final class RoomsEnergyPresenter_Factory implements Factory<RoomsEnergyPresenter> {
  private final Provider<RoomsProvider> roomsProvider;

  private final Provider<EnergyUsageProvider> energyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RoomsEnergyPresenter_Factory(Provider<RoomsProvider> roomsProvider,
      Provider<EnergyUsageProvider> energyProvider, Provider<ResourceProvider> resourceProvider) {
    this.roomsProvider = roomsProvider;
    this.energyProvider = energyProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RoomsEnergyPresenter get() {
    // Resolution happens on every call, so each get() yields a separately constructed presenter.
    return newInstance(roomsProvider.get(), energyProvider.get(), resourceProvider.get());
  }

  public static RoomsEnergyPresenter_Factory create(Provider<RoomsProvider> roomsProvider,
      Provider<EnergyUsageProvider> energyProvider, Provider<ResourceProvider> resourceProvider) {
    return new RoomsEnergyPresenter_Factory(roomsProvider, energyProvider, resourceProvider);
  }

  public static RoomsEnergyPresenter newInstance(RoomsProvider roomsProvider,
      EnergyUsageProvider energyProvider, ResourceProvider resourceProvider) {
    return new RoomsEnergyPresenter(roomsProvider, energyProvider, resourceProvider);
  }
}
