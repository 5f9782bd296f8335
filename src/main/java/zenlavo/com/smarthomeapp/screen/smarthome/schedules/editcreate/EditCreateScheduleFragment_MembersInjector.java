/*
 * Fills the presenterProvider field of an EditCreateScheduleFragment with a Lazy handle rather
 * than a presenter, so the presenter is built only when the fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditCreateScheduleFragment_MembersInjector implements MembersInjector<EditCreateScheduleFragment> {
  private final Provider<EditCreateSchedulePresenter> presenterProvider;

  public EditCreateScheduleFragment_MembersInjector(
      Provider<EditCreateSchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCreateScheduleFragment> create(
      Provider<EditCreateSchedulePresenter> presenterProvider) {
    return new EditCreateScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCreateScheduleFragment instance) {
    // DoubleCheck.lazy makes the first get() on the Lazy create the presenter, and later calls
    // return that same instance. Each injectMembers call makes a fresh Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(EditCreateScheduleFragment instance,
      Lazy<EditCreateSchedulePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
