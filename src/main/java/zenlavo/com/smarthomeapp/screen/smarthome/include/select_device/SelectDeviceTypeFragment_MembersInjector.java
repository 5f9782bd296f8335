/*
 * Sets the presenter field of a SelectDeviceTypeFragment. The stored provider is not called during
 * injection: injectMembers wraps it with DoubleCheck.lazy. The presenter is therefore built on the
 * first get of the Lazy, and that same instance is returned afterwards. injectPresenterProvider
 * assigns the field directly and can be used alone to supply any Lazy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectDeviceTypeFragment_MembersInjector implements MembersInjector<SelectDeviceTypeFragment> {
  private final Provider<SelectDeviceTypePresenter> presenterProvider;

  public SelectDeviceTypeFragment_MembersInjector(
      Provider<SelectDeviceTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectDeviceTypeFragment> create(
      Provider<SelectDeviceTypePresenter> presenterProvider) {
    return new SelectDeviceTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectDeviceTypeFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SelectDeviceTypeFragment instance,
      Lazy<SelectDeviceTypePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
