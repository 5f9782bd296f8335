/*
 * Gives an EditDeviceFragment its presenter as a Lazy, so the EditDevicePresenter is not
 * constructed during injection but on the fragment's first get().
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditDeviceFragment_MembersInjector implements MembersInjector<EditDeviceFragment> {
  private final Provider<EditDevicePresenter> presenterProvider;

  public EditDeviceFragment_MembersInjector(Provider<EditDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditDeviceFragment> create(
      Provider<EditDevicePresenter> presenterProvider) {
    return new EditDeviceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditDeviceFragment instance) {
    // The Lazy from DoubleCheck.lazy builds the presenter once and returns that same instance on
    // later get() calls.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(EditDeviceFragment instance,
      Lazy<EditDevicePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
