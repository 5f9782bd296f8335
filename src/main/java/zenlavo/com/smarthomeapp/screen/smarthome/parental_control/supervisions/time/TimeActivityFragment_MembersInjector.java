/*
 * Injects a TimeActivityFragment by storing, in its presenterProvider field, a Lazy built from a
 * Provider of TimeActivityPresenter. Construction and create only hold the Provider. Wrapping
 * happens on each injectMembers call, so no presenter exists until the field's get is first
 * called.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimeActivityFragment_MembersInjector implements MembersInjector<TimeActivityFragment> {
  private final Provider<TimeActivityPresenter> presenterProvider;

  public TimeActivityFragment_MembersInjector(Provider<TimeActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeActivityFragment> create(Provider<TimeActivityPresenter> presenterProvider) {
    return new TimeActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeActivityFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(TimeActivityFragment instance,
      Lazy<TimeActivityPresenter> presenterProvider) {
    // A direct field write; the field cannot be private, or this assignment from another class
    // would not compile.
    instance.presenterProvider = presenterProvider;
  }
}
