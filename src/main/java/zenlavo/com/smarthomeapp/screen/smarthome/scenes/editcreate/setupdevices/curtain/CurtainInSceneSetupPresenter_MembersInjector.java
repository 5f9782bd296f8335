/*
 * Sets the deviceProvider field of an existing curtain scene-setup presenter. injectMembers
 * resolves the provider at once, not lazily, and assigns the result through the static helper,
 * which also accepts a value supplied directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurtainInSceneSetupPresenter_MembersInjector implements MembersInjector<CurtainInSceneSetupPresenter> {
  private final Provider<DevicesProvider> deviceProvider;

  public CurtainInSceneSetupPresenter_MembersInjector(Provider<DevicesProvider> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<CurtainInSceneSetupPresenter> create(
      Provider<DevicesProvider> deviceProvider) {
    return new CurtainInSceneSetupPresenter_MembersInjector(deviceProvider);
  }

  @Override
  public void injectMembers(CurtainInSceneSetupPresenter instance) {
    injectDeviceProvider(instance, deviceProvider.get());
  }

  public static void injectDeviceProvider(CurtainInSceneSetupPresenter instance,
      DevicesProvider deviceProvider) {
    // This is a direct field write, so deviceProvider on the presenter has to stay non-private for
    // this same-package assignment to compile.
    instance.deviceProvider = deviceProvider;
  }
}
