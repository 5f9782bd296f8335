/*
 * Injects a GatewayFlowFragment's two fields: a NavigatorHolder resolved right away and a
 * GatewayFlowPresenter wrapped in a Dagger Lazy. injectMembers runs both static setters. These
 * assign the fragment fields directly, so those fields must be visible from this package.
 */
package zenlavo.com.smarthomeapp.screen.gateway;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigation;

public final class GatewayFlowFragment_MembersInjector implements MembersInjector<GatewayFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GatewayFlowPresenter> presenterProvider;

  public GatewayFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewayFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GatewayFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewayFlowPresenter> presenterProvider) {
    return new GatewayFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
public void injectMembers(GatewayFlowFragment instance) {
    // The holder is fetched eagerly, before the presenter wrapper is set. That same holder object
    // stays on the fragment.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // The presenter is not created here. DoubleCheck builds it on the first get() and returns that
    // one instance afterwards.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @GatewayNavigation
  public static void injectNavigatorHolder(GatewayFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(GatewayFlowFragment instance,
      Lazy<GatewayFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
