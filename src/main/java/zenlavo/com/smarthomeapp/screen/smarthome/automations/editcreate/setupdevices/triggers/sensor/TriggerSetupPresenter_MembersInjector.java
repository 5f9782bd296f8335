/*
 * Injects a DevicesProvider into an existing TriggerSetupPresenter. injectMembers fetches the
 * value eagerly from the held Provider and routes it through the static setter, which is also
 * callable by itself.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerSetupPresenter_MembersInjector implements MembersInjector<TriggerSetupPresenter> {
  private final Provider<DevicesProvider> deviceProvider;

  public TriggerSetupPresenter_MembersInjector(Provider<DevicesProvider> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<TriggerSetupPresenter> create(
      Provider<DevicesProvider> deviceProvider) {
    return new TriggerSetupPresenter_MembersInjector(deviceProvider);
  }

  @Override
  public void injectMembers(TriggerSetupPresenter instance) {
    injectDeviceProvider(instance, deviceProvider.get());
  }

  public static void injectDeviceProvider(TriggerSetupPresenter instance,
      DevicesProvider deviceProvider) {
    // This is a direct assignment, so the target field cannot be made private without breaking
    // this class.
    instance.deviceProvider = deviceProvider;
  }
}
