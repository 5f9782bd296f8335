/*
 * Prepares a BottomNavigationFragment by giving it a lazily created presenter and a
 * NavigatorHolder fetched at once. The constructor stores both Providers. injectMembers resolves
 * them and calls the two static setters, and each setter writes one package-visible field on the
 * fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeBottomBarNavigation;

public final class BottomNavigationFragment_MembersInjector implements MembersInjector<BottomNavigationFragment> {
  private final Provider<BottomNavigationPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public BottomNavigationFragment_MembersInjector(
      Provider<BottomNavigationPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<BottomNavigationFragment> create(
      Provider<BottomNavigationPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new BottomNavigationFragment_MembersInjector(presenterProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(BottomNavigationFragment instance) {
    // The Lazy calls presenterProvider at most once, on the first get(), and then keeps returning
    // that same presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    // The holder is fetched eagerly, so a failure in its Provider surfaces during injection rather
    // than on first use.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    }

  public static void injectPresenterProvider(BottomNavigationFragment instance,
      Lazy<BottomNavigationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * This setter is marked SmartHomeBottomBarNavigation, unlike the flow fragment's setter, which
   * is marked SmartHomeNavigation. The body only assigns the field.
   */
  @SmartHomeBottomBarNavigation
  public static void injectNavigatorHolder(BottomNavigationFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
