/*
 * Assigns the devicesProvider field of a ColorDimmerControlPresenter under Dagger's
 * MembersInjector contract. Each injectMembers call takes a fresh value from the held Provider and
 * routes it through the static injectDevicesProvider. The presenter must therefore exist before
 * injection, and its field cannot be private.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorDimmerControlPresenter_MembersInjector implements MembersInjector<ColorDimmerControlPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  public ColorDimmerControlPresenter_MembersInjector(
      Provider<DevicesProvider> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<ColorDimmerControlPresenter> create(
      Provider<DevicesProvider> devicesProvider) {
    return new ColorDimmerControlPresenter_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(ColorDimmerControlPresenter instance) {
    injectDevicesProvider(instance, devicesProvider.get());
  }

  public static void injectDevicesProvider(
      ColorDimmerControlPresenter instance,
      DevicesProvider devicesProvider) {
    instance.devicesProvider = devicesProvider;
  }
}
