/*
 * Hands SelectActionFragment a Lazy wrapper around its presenter provider, written straight into
 * the fragment's presenterProvider field. Presenter construction waits until the fragment first
 * asks for it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SelectActionFragment_MembersInjector implements MembersInjector<SelectActionFragment> {
  private final Provider<SelectActionPresenter> presenterProvider;

  public SelectActionFragment_MembersInjector(Provider<SelectActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectActionFragment> create(
      Provider<SelectActionPresenter> presenterProvider) {
    return new SelectActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectActionFragment instance) {
    // DoubleCheck.lazy memoizes the first get(), so this fragment instance keeps one presenter for
    // its life instead of getting one per access.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SelectActionFragment instance,
      Lazy<SelectActionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
