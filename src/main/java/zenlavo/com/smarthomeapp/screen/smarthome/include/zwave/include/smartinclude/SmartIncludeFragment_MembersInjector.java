/*
 * Gives a SmartIncludeFragment's presenterProvider field a Lazy built around the
 * SmartIncludePresenter Provider, so creating the presenter waits until the fragment first asks
 * for it. injectMembers is the entry point, and the static method does the single field
 * assignment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SmartIncludeFragment_MembersInjector implements MembersInjector<SmartIncludeFragment> {
  private final Provider<SmartIncludePresenter> presenterProvider;

  public SmartIncludeFragment_MembersInjector(
      Provider<SmartIncludePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartIncludeFragment> create(
      Provider<SmartIncludePresenter> presenterProvider) {
    return new SmartIncludeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartIncludeFragment instance) {
    // The field gets a Lazy, not the presenter itself; its first get() calls the Provider and
    // later calls return the cached result.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SmartIncludeFragment instance,
      Lazy<SmartIncludePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
