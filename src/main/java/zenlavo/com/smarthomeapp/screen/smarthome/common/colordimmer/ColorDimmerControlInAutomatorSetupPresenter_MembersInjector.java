/*
 * Fills the device-provider field of an already built ColorDimmerControlInAutomatorSetupPresenter
 * under Dagger's MembersInjector contract. The injector keeps a javax.inject Provider, and each
 * injectMembers call takes a DevicesProvider from it and writes that into the presenter through
 * the static helper.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorDimmerControlInAutomatorSetupPresenter_MembersInjector implements MembersInjector<ColorDimmerControlInAutomatorSetupPresenter> {
  private final Provider<DevicesProvider> deviceProvider;

  public ColorDimmerControlInAutomatorSetupPresenter_MembersInjector(
      Provider<DevicesProvider> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<ColorDimmerControlInAutomatorSetupPresenter> create(
      Provider<DevicesProvider> deviceProvider) {
    return new ColorDimmerControlInAutomatorSetupPresenter_MembersInjector(deviceProvider);
  }

  @Override
  public void injectMembers(ColorDimmerControlInAutomatorSetupPresenter instance) {
    // The Provider is asked again on every injection, so whether presenters share one
    // DevicesProvider depends only on how that Provider is bound.
    injectDeviceProvider(instance, deviceProvider.get());
  }

  public static void injectDeviceProvider(
      ColorDimmerControlInAutomatorSetupPresenter instance,
      DevicesProvider deviceProvider) {
    // This is a direct field write from another class, so the presenter's field has to stay
    // visible within this package.
    instance.deviceProvider = deviceProvider;
  }
}
