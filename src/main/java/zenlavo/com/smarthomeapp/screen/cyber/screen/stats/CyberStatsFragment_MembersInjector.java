/*
 * Gives a CyberStatsFragment a Lazy around the CyberStatsPresenter provider, so the presenter is
 * built on the fragment's first get() rather than at injection time.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CyberStatsFragment_MembersInjector implements MembersInjector<CyberStatsFragment> {
  private final Provider<CyberStatsPresenter> presenterProvider;

  public CyberStatsFragment_MembersInjector(Provider<CyberStatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CyberStatsFragment> create(
      Provider<CyberStatsPresenter> presenterProvider) {
    return new CyberStatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CyberStatsFragment instance) {
    // A fresh DoubleCheck wrapper is made per injection, and it caches the first presenter it
    // obtains from the provider.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CyberStatsFragment instance,
      Lazy<CyberStatsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
