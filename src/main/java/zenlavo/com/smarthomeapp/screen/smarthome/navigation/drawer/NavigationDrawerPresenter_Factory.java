/*
 * Creates NavigationDrawerPresenter from seven providers. The factory stores the providers, and
 * each get resolves every one of them and passes the results to the constructor through
 * newInstance. create and the public constructor both build a factory. newInstance lets a caller
 * that already holds the dependencies skip the providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

/**
 * Factory for the navigation drawer presenter: the navigation router, the drawer controller, sign-out, the account, the preferences, the gateway parameters and the restrictions manager.
 */
public final class NavigationDrawerPresenter_Factory implements Factory<NavigationDrawerPresenter> {
  /**
   * Providers, not instances, are stored, so nothing is resolved until get, and whether a
   * dependency is shared depends on its own binding, not on this factory.
   */
  private final Provider<NavigationRouter> routerProvider;

  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<ISignOutInteractor> signOutInteractorProvider;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  /**
   * Supplies the GatewayRestrictionsManager, the last constructor argument.
   */
  private final Provider<GatewayRestrictionsManager> gatewayparamsUpdaterProvider;

  public NavigationDrawerPresenter_Factory(Provider<NavigationRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<GatewayRestrictionsManager> gatewayparamsUpdaterProvider) {
    this.routerProvider = routerProvider;
    this.drawerControllerProvider = drawerControllerProvider;
    this.signOutInteractorProvider = signOutInteractorProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.prefsProvider = prefsProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.gatewayparamsUpdaterProvider = gatewayparamsUpdaterProvider;
  }

  @Override
  public NavigationDrawerPresenter get() {
    // Each call builds a new presenter and asks each provider once, in constructor order, so an
    // unscoped binding gives every presenter its own dependency.
    return newInstance(routerProvider.get(), drawerControllerProvider.get(), signOutInteractorProvider.get(), accountManagerWrapperProvider.get(), prefsProvider.get(), gatewayParamsProvider.get(), gatewayparamsUpdaterProvider.get());
  }

  public static NavigationDrawerPresenter_Factory create(Provider<NavigationRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<GatewayRestrictionsManager> gatewayparamsUpdaterProvider) {
    // Only stores the providers; no dependency is resolved at this point.
    return new NavigationDrawerPresenter_Factory(routerProvider, drawerControllerProvider, signOutInteractorProvider, accountManagerWrapperProvider, prefsProvider, gatewayParamsProvider, gatewayparamsUpdaterProvider);
  }

  public static NavigationDrawerPresenter newInstance(NavigationRouter router,
      NavigationDrawerController drawerController,
      ISignOutInteractor signOutInteractor,
      AccountManagerWrapper accountManagerWrapper,
      Prefs prefs,
      GatewayParams gatewayParams,
      GatewayRestrictionsManager gatewayparamsUpdater) {
    // Calls the constructor directly with the given values, with no provider or scoping involved.
    return new NavigationDrawerPresenter(router, drawerController, signOutInteractor, accountManagerWrapper, prefs, gatewayParams, gatewayparamsUpdater);
  }
}
