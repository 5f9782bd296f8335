/*
 * Injects a HomeFlowFragment with its NavigatorHolder and a lazy HomeFlowPresenter handle.
 * injectMembers sets the holder first, resolved immediately, then the presenter wrapped in
 * DoubleCheck.lazy. As a result, the presenter and whatever it depends on are not built until the
 * fragment first calls get() on that Lazy, and later calls return the same presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeFlowFragment_MembersInjector implements MembersInjector<HomeFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<HomeFlowPresenter> presenterProvider;

  public HomeFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<HomeFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<HomeFlowPresenter> presenterProvider) {
    return new HomeFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * Both static setters write the fragment's fields directly, so those fields need at least
   * package access in this package.
   */
  public static void injectNavigatorHolder(HomeFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(HomeFlowFragment instance,
      Lazy<HomeFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
