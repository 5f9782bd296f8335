/*
 * Fills the two injectable fields of an IncludeExcludeFlowFragment from the providers passed in at
 * construction. injectMembers fetches the navigator holder at once, but wraps the presenter
 * provider in a DoubleCheck lazy. As a result the presenter is only built when the fragment first
 * asks for it, and that same instance is reused afterwards. The static inject methods write the
 * fields directly, so those fields must be reachable from this package. Either method can be
 * called alone to set just one field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeNavigation;

public final class IncludeExcludeFlowFragment_MembersInjector implements MembersInjector<IncludeExcludeFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<IncludeExcludePresenter> presenterProvider;

  public IncludeExcludeFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<IncludeExcludePresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncludeExcludeFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<IncludeExcludePresenter> presenterProvider) {
    return new IncludeExcludeFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IncludeExcludeFlowFragment instance) {
    // The holder is fetched eagerly, so it is already in place by the time injection returns.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy delays the provider's get until the first Lazy.get and caches that result
    // for every later call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * This qualifier marks which NavigatorHolder binding this injection point expects.
   */
  @IncludeExcludeNavigation
  public static void injectNavigatorHolder(IncludeExcludeFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(IncludeExcludeFlowFragment instance,
      Lazy<IncludeExcludePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
