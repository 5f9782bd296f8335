/*
 * Injects the presenter field of an ExcludeZwaveFragment with an ExcludeZvawePresenter.
 * injectMembers wraps the provider with DoubleCheck.lazy, so nothing is built during injection.
 * The first Lazy.get creates the presenter, and later calls return it. injectPresenterProvider
 * writes the field directly and may be called alone with any Lazy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ExcludeZwaveFragment_MembersInjector implements MembersInjector<ExcludeZwaveFragment> {
  private final Provider<ExcludeZvawePresenter> presenterProvider;

  public ExcludeZwaveFragment_MembersInjector(
      Provider<ExcludeZvawePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExcludeZwaveFragment> create(
      Provider<ExcludeZvawePresenter> presenterProvider) {
    return new ExcludeZwaveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExcludeZwaveFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ExcludeZwaveFragment instance,
      Lazy<ExcludeZvawePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
