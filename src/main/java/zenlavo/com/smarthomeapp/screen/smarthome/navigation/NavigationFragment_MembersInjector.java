/*
 * Injects two fields into a NavigationFragment. navigatorHolder gets a NavigatorHolder at once,
 * while presenterProvider gets a Lazy that builds the NavigationPresenter only when first asked
 * for. injectMembers runs both assignments in that order, and each static inject method sets a
 * single field for callers that already hold the value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.Navigation;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NavigationPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NavigationPresenter> presenterProvider) {
    return new NavigationFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // The holder is resolved eagerly during injection, so its Provider must be able to supply a
    // value at this moment, unlike the presenter, which waits for the fragment's first get().
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * The Navigation qualifier picks which NavigatorHolder binding goes into this field, setting it
   * apart from any unqualified NavigatorHolder binding.
   */
  @Navigation
  public static void injectNavigatorHolder(NavigationFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(NavigationFragment instance,
      Lazy<NavigationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
