/*
 * Injects a DevicesEnergyFragment with a Lazy presenter. The stored provider is wrapped by
 * DoubleCheck.lazy, so the DevicesEnergyPresenter is built on first use and then reused.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DevicesEnergyFragment_MembersInjector implements MembersInjector<DevicesEnergyFragment> {
  private final Provider<DevicesEnergyPresenter> presenterProvider;

  public DevicesEnergyFragment_MembersInjector(Provider<DevicesEnergyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevicesEnergyFragment> create(
      Provider<DevicesEnergyPresenter> presenterProvider) {
    return new DevicesEnergyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DevicesEnergyFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(DevicesEnergyFragment instance,
      Lazy<DevicesEnergyPresenter> presenterProvider) {
    // The field is set directly, so it must be reachable from this package. The static helper lets
    // this single field be injected without going through injectMembers.
    instance.presenterProvider = presenterProvider;
  }
}
