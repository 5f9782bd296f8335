/*
 * Fills an IncludeZwaveFragment's presenterProvider field with a Lazy wrapped around the
 * IncludeZwavePresenter Provider. The presenter is therefore not created during injection but on
 * the fragment's first get().
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IncludeZwaveFragment_MembersInjector implements MembersInjector<IncludeZwaveFragment> {
  private final Provider<IncludeZwavePresenter> presenterProvider;

  public IncludeZwaveFragment_MembersInjector(Provider<IncludeZwavePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncludeZwaveFragment> create(
      Provider<IncludeZwavePresenter> presenterProvider) {
    return new IncludeZwaveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncludeZwaveFragment instance) {
    // DoubleCheck.lazy caches the result: the first get() calls presenterProvider.get(), and later
    // calls return that same presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(IncludeZwaveFragment instance,
      Lazy<IncludeZwavePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
