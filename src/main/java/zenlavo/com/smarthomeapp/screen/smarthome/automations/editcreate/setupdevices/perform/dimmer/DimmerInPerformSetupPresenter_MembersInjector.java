/*
 * Fills the devicesProvider field of a DimmerInPerformSetupPresenter after construction. The
 * stored Provider is queried once per injectMembers call, at injection time, and its result goes
 * through the static setter. Callers may also use that setter on its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerInPerformSetupPresenter_MembersInjector implements MembersInjector<DimmerInPerformSetupPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  public DimmerInPerformSetupPresenter_MembersInjector(
      Provider<DevicesProvider> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<DimmerInPerformSetupPresenter> create(
      Provider<DevicesProvider> devicesProvider) {
    return new DimmerInPerformSetupPresenter_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(DimmerInPerformSetupPresenter instance) {
    injectDevicesProvider(instance, devicesProvider.get());
  }

  public static void injectDevicesProvider(DimmerInPerformSetupPresenter instance,
      DevicesProvider devicesProvider) {
    // Assigning the field from outside requires it to remain visible to this package.
    instance.devicesProvider = devicesProvider;
  }
}
