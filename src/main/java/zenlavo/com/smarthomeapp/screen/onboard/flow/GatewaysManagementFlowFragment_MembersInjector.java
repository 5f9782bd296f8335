/*
 * Fills two fields of GatewaysManagementFlowFragment after it is created. The navigator holder is
 * resolved right away, while the presenter is wrapped in a Lazy so it is built only when the
 * fragment first asks for it. injectMembers must run before the fragment reads either field, and
 * the static inject methods allow setting each field on its own.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.di.GatewayManagementNavigation;

public final class GatewaysManagementFlowFragment_MembersInjector implements MembersInjector<GatewaysManagementFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GatewaysManagementFlowPresenter> presenterProvider;

  public GatewaysManagementFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewaysManagementFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GatewaysManagementFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewaysManagementFlowPresenter> presenterProvider) {
    return new GatewaysManagementFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GatewaysManagementFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy memoizes the provider, so repeated get calls on this Lazy return the same
    // presenter for this fragment; each injectMembers call makes a fresh Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @GatewayManagementNavigation
  public static void injectNavigatorHolder(GatewaysManagementFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(GatewaysManagementFlowFragment instance,
      Lazy<GatewaysManagementFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
