/*
 * Sets the devicesProvider field of an existing dimmer scene-setup presenter. injectMembers calls
 * the provider eagerly at injection time and hands the value to the static helper, which callers
 * may also use with their own instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmerInSceneSetupPresenter_MembersInjector implements MembersInjector<DimmerInSceneSetupPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  public DimmerInSceneSetupPresenter_MembersInjector(Provider<DevicesProvider> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<DimmerInSceneSetupPresenter> create(
      Provider<DevicesProvider> devicesProvider) {
    return new DimmerInSceneSetupPresenter_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(DimmerInSceneSetupPresenter instance) {
    // Each injection calls get() again, so whether presenters share one DevicesProvider depends on
    // how that provider is bound.
    injectDevicesProvider(instance, devicesProvider.get());
  }

  public static void injectDevicesProvider(DimmerInSceneSetupPresenter instance,
      DevicesProvider devicesProvider) {
    instance.devicesProvider = devicesProvider;
  }
}
