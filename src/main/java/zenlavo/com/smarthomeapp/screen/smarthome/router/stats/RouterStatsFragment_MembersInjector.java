/*
 * Gives a RouterStatsFragment a lazy handle to its presenter. injectMembers wraps the provider
 * with DoubleCheck.lazy, so the presenter is made on the first get call and the same object is
 * returned afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RouterStatsFragment_MembersInjector implements MembersInjector<RouterStatsFragment> {
  private final Provider<RouterStatsPresenter> presenterProvider;

  public RouterStatsFragment_MembersInjector(
      Provider<RouterStatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouterStatsFragment> create(
      Provider<RouterStatsPresenter> presenterProvider) {
    return new RouterStatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouterStatsFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(RouterStatsFragment instance,
      Lazy<RouterStatsPresenter> presenterProvider) {
    // Only the Lazy handle is stored, and no presenter is built until the fragment calls get on
    // it.
    instance.presenterProvider = presenterProvider;
  }
}
