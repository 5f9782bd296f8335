/*
 * Sets the DevicesProvider field on a CurtainInPerformSetupPresenter that was constructed
 * elsewhere. injectMembers reads the value from the Provider immediately, with no Lazy wrapper,
 * and passes it to the static setter. Other code can also call that setter directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurtainInPerformSetupPresenter_MembersInjector implements MembersInjector<CurtainInPerformSetupPresenter> {
  private final Provider<DevicesProvider> deviceProvider;

  public CurtainInPerformSetupPresenter_MembersInjector(
      Provider<DevicesProvider> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<CurtainInPerformSetupPresenter> create(
      Provider<DevicesProvider> deviceProvider) {
    return new CurtainInPerformSetupPresenter_MembersInjector(deviceProvider);
  }

  @Override
  public void injectMembers(CurtainInPerformSetupPresenter instance) {
    injectDeviceProvider(instance, deviceProvider.get());
  }

  public static void injectDeviceProvider(CurtainInPerformSetupPresenter instance,
      DevicesProvider deviceProvider) {
    // This is a plain write to another class's field, so that field must stay non-private and in
    // this package.
    instance.deviceProvider = deviceProvider;
  }
}
