/*
 * Injects ParentalControlDevicesFragment by storing a Lazy over the presenter provider in its
 * presenterProvider field. The presenter is then created on first use, not at injection time. The
 * static injectPresenterProvider assigns the field directly, so it must stay visible to this
 * package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlDevicesFragment_MembersInjector implements MembersInjector<ParentalControlDevicesFragment> {
  private final Provider<ParentalControlDevicesPresenter> presenterProvider;

  public ParentalControlDevicesFragment_MembersInjector(
      Provider<ParentalControlDevicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlDevicesFragment> create(
      Provider<ParentalControlDevicesPresenter> presenterProvider) {
    return new ParentalControlDevicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlDevicesFragment instance) {
    // DoubleCheck.lazy caches the first presenter it obtains, so one fragment sees a single
    // presenter. Each injection call builds a new Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlDevicesFragment instance,
      Lazy<ParentalControlDevicesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
