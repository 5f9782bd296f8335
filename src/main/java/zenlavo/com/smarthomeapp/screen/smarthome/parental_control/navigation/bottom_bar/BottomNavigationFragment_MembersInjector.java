/*
 * Fills the two injectable fields of a BottomNavigationFragment that already exists. injectMembers
 * wraps the presenter provider in a memoizing Lazy and resolves the NavigatorHolder at once. The
 * presenter is therefore not built until the fragment first calls get() on the Lazy, while the
 * navigator holder is already fetched when injection returns.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlBottomBarNavigation;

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
    // DoubleCheck.lazy yields a Lazy whose first get() calls presenterProvider and whose later
    // get() calls return that same presenter. Reading it early, before the graph can satisfy the
    // presenter's dependencies, would fail at that point rather than here.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    // Resolved eagerly, unlike the presenter, so the field is set as soon as injectMembers
    // finishes.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectPresenterProvider(BottomNavigationFragment instance,
      Lazy<BottomNavigationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * The qualifier names which NavigatorHolder binding the field expects. The method body only
   * assigns the field, so callers may also use it directly to set a holder.
   */
  @ParentalControlBottomBarNavigation
  public static void injectNavigatorHolder(BottomNavigationFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
