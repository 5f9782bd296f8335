/*
 * Gives the all-schedules fragment a lazy handle to its presenter instead of an instance. The
 * constructor and create keep the provider, and injectMembers makes the assignment through a
 * static helper that writes the fragment's field directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AllSchedulesFragment_MembersInjector implements MembersInjector<AllSchedulesFragment> {
  private final Provider<AllSchedulesPresenter> presenterProvider;

  public AllSchedulesFragment_MembersInjector(Provider<AllSchedulesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllSchedulesFragment> create(
      Provider<AllSchedulesPresenter> presenterProvider) {
    return new AllSchedulesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllSchedulesFragment instance) {
    // The presenter is built on the first get() of this wrapper, and that Lazy returns the same
    // one afterwards.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AllSchedulesFragment instance,
      Lazy<AllSchedulesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
