/*
 * Fills a SetupGatewayFlowFragment's two injectable fields. The NavigatorHolder is resolved from
 * its provider right away, while the presenter is only wrapped in a Lazy and built on first use.
 * injectMembers is the usual entry point. The static inject methods write the fields one at a
 * time, so the fragment's fields must be reachable from this package.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayNavigation;

public final class SetupGatewayFlowFragment_MembersInjector
    implements MembersInjector<SetupGatewayFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<SetupGatewayFlowPresenter> presenterProvider;

  public SetupGatewayFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SetupGatewayFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupGatewayFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SetupGatewayFlowPresenter> presenterProvider) {
    return new SetupGatewayFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SetupGatewayFlowFragment instance) {
    // The holder is fetched once per injection, before the presenter, so it is in place even if
    // the presenter is never requested.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // No presenter is built here: DoubleCheck.lazy calls presenterProvider on the first get() of
    // the Lazy and returns that same instance on later calls. A fresh Lazy is made on every
    // injectMembers call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * The SetupGatewayNavigation annotation ties this injection point to that specific
   * NavigatorHolder binding. Assigning the field directly means no setter runs.
   */
  @SetupGatewayNavigation
  public static void injectNavigatorHolder(SetupGatewayFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * Despite its name, the fragment field receives a Lazy, not a Provider, so repeated get() calls
   * give back one cached presenter.
   */
  public static void injectPresenterProvider(SetupGatewayFlowFragment instance,
      Lazy<SetupGatewayFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
