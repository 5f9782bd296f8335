/*
 * Fills WansBottomSheetFragment's presenterProvider field with a Lazy wrapped around the presenter
 * Provider. The presenter is therefore not built at injection time but on the first get() call,
 * and that same instance is returned on every later call for that fragment.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WansBottomSheetFragment_MembersInjector implements MembersInjector<WansBottomSheetFragment> {
  private final Provider<WansBottomSheetPresenter> presenterProvider;

  public WansBottomSheetFragment_MembersInjector(Provider<WansBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WansBottomSheetFragment> create(Provider<WansBottomSheetPresenter> presenterProvider) {
    return new WansBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WansBottomSheetFragment instance) {
    // DoubleCheck.lazy makes a new Lazy on each call, so each injected fragment keeps its own
    // cached presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WansBottomSheetFragment instance,
      Lazy<WansBottomSheetPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
