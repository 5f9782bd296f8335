/*
 * Injects two fields into a RouterFlowFragment: its NavigatorHolder and a lazy handle to its
 * presenter. injectMembers sets the holder first, using a value taken right away from its
 * provider. It then wraps the presenter provider with DoubleCheck.lazy, so the presenter is made
 * only on first use and reused after that.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterNavigation;

public final class RouterFlowFragment_MembersInjector implements MembersInjector<RouterFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<RouterFlowPresenter> presenterProvider;

  public RouterFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<RouterFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouterFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<RouterFlowPresenter> presenterProvider) {
    return new RouterFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RouterFlowFragment instance) {
    // The holder is fetched eagerly, unlike the presenter, so a failure while building it shows up
    // during injection rather than on first use.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @RouterNavigation
  public static void injectNavigatorHolder(RouterFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(RouterFlowFragment instance,
      Lazy<RouterFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
