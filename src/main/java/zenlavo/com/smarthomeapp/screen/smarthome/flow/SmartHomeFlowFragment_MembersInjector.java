/*
 * Supplies a SmartHomeFlowFragment with two fields: a Lazy wrapper around its presenter Provider,
 * and a NavigatorHolder fetched at once. injectMembers performs both assignments in that order,
 * while the static setters let either field be set on its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeNavigation;

public final class SmartHomeFlowFragment_MembersInjector implements MembersInjector<SmartHomeFlowFragment> {
  private final Provider<SmartHomeFlowPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SmartHomeFlowFragment_MembersInjector(
      Provider<SmartHomeFlowPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SmartHomeFlowFragment> create(
      Provider<SmartHomeFlowPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SmartHomeFlowFragment_MembersInjector(presenterProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SmartHomeFlowFragment instance) {
    // Wrapping the Provider in DoubleCheck.lazy defers creating the presenter until the fragment
    // first calls get(). After that, the same presenter is returned.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    // Unlike the presenter, the holder is resolved immediately during injection.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectPresenterProvider(SmartHomeFlowFragment instance,
      Lazy<SmartHomeFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * The SmartHomeNavigation annotation does not change what this setter does at runtime. The
   * setter only assigns the given holder.
   */
  @SmartHomeNavigation
  public static void injectNavigatorHolder(SmartHomeFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
