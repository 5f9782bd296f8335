/*
 * Gives ParentalControlDeviceInfoFragment a Dagger Lazy for its presenter, so the presenter and
 * its dependencies are built only when the fragment first reads it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlDeviceInfoFragment_MembersInjector implements MembersInjector<ParentalControlDeviceInfoFragment> {
  private final Provider<ParentalControlDeviceInfoPresenter> presenterProvider;

  public ParentalControlDeviceInfoFragment_MembersInjector(
      Provider<ParentalControlDeviceInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlDeviceInfoFragment> create(
      Provider<ParentalControlDeviceInfoPresenter> presenterProvider) {
    return new ParentalControlDeviceInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlDeviceInfoFragment instance) {
    // Each call wraps the Provider in a new Lazy, so caching lasts for one injection; whether two
    // injections share a presenter depends on how the Provider is scoped.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlDeviceInfoFragment instance,
      Lazy<ParentalControlDeviceInfoPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
