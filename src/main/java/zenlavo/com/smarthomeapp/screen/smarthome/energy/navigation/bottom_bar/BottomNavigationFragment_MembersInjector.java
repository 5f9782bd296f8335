/*
 * Populates BottomNavigationFragment with a lazily created BottomNavigationPresenter and an
 * eagerly resolved NavigatorHolder, assigning them in the reverse order of the flow fragment's
 * injector. The presenter is only wrapped here, not built, so that order has no effect on what
 * gets created. The static methods assign the fragment's fields directly and can be used without
 * an injector instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyBottomBarNavigation;

public final class BottomNavigationFragment_MembersInjector
    implements MembersInjector<BottomNavigationFragment> {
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
    // Because of the DoubleCheck wrapper, each injection yields one presenter, built on first use
    // and reused afterwards.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectPresenterProvider(BottomNavigationFragment instance,
      Lazy<BottomNavigationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * This qualifier selects the bottom-bar NavigatorHolder binding, kept apart from the flow
   * holder.
   */
  @EnergyBottomBarNavigation
  public static void injectNavigatorHolder(BottomNavigationFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
