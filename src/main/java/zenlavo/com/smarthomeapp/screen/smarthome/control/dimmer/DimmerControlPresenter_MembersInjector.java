/*
 * Completes a DimmerControlPresenter after construction by writing its devicesProvider field.
 * injectMembers resolves the Provider once per call and delegates to the static
 * injectDevicesProvider, which other code can also call to set the field without going through a
 * Provider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerControlPresenter_MembersInjector implements MembersInjector<DimmerControlPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  public DimmerControlPresenter_MembersInjector(Provider<DevicesProvider> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<DimmerControlPresenter> create(
      Provider<DevicesProvider> devicesProvider) {
    return new DimmerControlPresenter_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(DimmerControlPresenter instance) {
    injectDevicesProvider(instance, devicesProvider.get());
  }

  public static void injectDevicesProvider(
      DimmerControlPresenter instance, DevicesProvider devicesProvider) {
    // Plain field assignment, which overwrites any earlier value.
    instance.devicesProvider = devicesProvider;
  }
}
