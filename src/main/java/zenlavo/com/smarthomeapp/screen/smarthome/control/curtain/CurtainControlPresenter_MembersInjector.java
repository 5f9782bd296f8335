/*
 * Sets the devicesProvider field of an existing CurtainControlPresenter under Dagger's
 * MembersInjector contract. injectMembers fetches a DevicesProvider from the held Provider and
 * passes it to the static injectDevicesProvider, which assigns the field directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurtainControlPresenter_MembersInjector implements MembersInjector<CurtainControlPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  public CurtainControlPresenter_MembersInjector(Provider<DevicesProvider> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<CurtainControlPresenter> create(
      Provider<DevicesProvider> devicesProvider) {
    return new CurtainControlPresenter_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(CurtainControlPresenter instance) {
    // The Provider is asked afresh on every injection, and this injector caches nothing.
    injectDevicesProvider(instance, devicesProvider.get());
  }

  public static void injectDevicesProvider(
      CurtainControlPresenter instance, DevicesProvider devicesProvider) {
    instance.devicesProvider = devicesProvider;
  }
}
