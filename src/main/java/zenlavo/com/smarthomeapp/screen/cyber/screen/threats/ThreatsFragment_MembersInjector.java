/*
 * Fills a ThreatsFragment's presenterProvider field with a Dagger Lazy that wraps the
 * ThreatsPresenter provider. The presenter is therefore built when the fragment first calls get(),
 * not when injection runs.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThreatsFragment_MembersInjector implements MembersInjector<ThreatsFragment> {
  private final Provider<ThreatsPresenter> presenterProvider;

  public ThreatsFragment_MembersInjector(Provider<ThreatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThreatsFragment> create(
      Provider<ThreatsPresenter> presenterProvider) {
    return new ThreatsFragment_MembersInjector(presenterProvider);
  }

  @Override
public void injectMembers(ThreatsFragment instance) {
    // DoubleCheck keeps the first result, so repeated get() calls on this Lazy return the same
    // presenter for this injection.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ThreatsFragment instance,
      Lazy<ThreatsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
