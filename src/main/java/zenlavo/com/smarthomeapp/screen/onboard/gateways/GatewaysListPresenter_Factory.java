/*
 * Builds a GatewaysListPresenter from six collaborators, including the account wrapper, sign-out
 * interactor, gateways router and request sender. get resolves every provider afresh and passes
 * the results by position to the constructor, and newInstance lets callers that already hold the
 * objects skip the providers. No presenter is cached, so each get returns a new one.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;

public final class GatewaysListPresenter_Factory implements Factory<GatewaysListPresenter> {
  /**
   * The six provider fields follow the constructor's parameter order, which get relies on when it
   * calls newInstance.
   */
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ISignOutInteractor> signOutInteractorProvider;

  private final Provider<GatewaysScreenRouter> routerProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Prefs> prefsProvider;

  public GatewaysListPresenter_Factory(Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<GatewaysScreenRouter> routerProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider) {
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.resourceProvider = resourceProvider;
    this.signOutInteractorProvider = signOutInteractorProvider;
    this.routerProvider = routerProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GatewaysListPresenter get() {
    // Java evaluates these provider calls left to right, so each collaborator is resolved before
    // the next, and an exception from any provider aborts creation before the presenter's
    // constructor runs.
    return newInstance(accountManagerWrapperProvider.get(), resourceProvider.get(), signOutInteractorProvider.get(), routerProvider.get(), requestSenderProvider.get(), prefsProvider.get());
  }

  public static GatewaysListPresenter_Factory create(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<GatewaysScreenRouter> routerProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider) {
    return new GatewaysListPresenter_Factory(accountManagerWrapperProvider, resourceProvider, signOutInteractorProvider, routerProvider, requestSenderProvider, prefsProvider);
  }

  public static GatewaysListPresenter newInstance(AccountManagerWrapper accountManagerWrapper,
      ResourceProvider resourceProvider, ISignOutInteractor signOutInteractor,
      GatewaysScreenRouter router, IoTRequestSender requestSender, Prefs prefs) {
    // Arguments reach the constructor by position; all six have distinct types here, so a
    // misordered call fails to compile rather than silently mixing up collaborators.
    return new GatewaysListPresenter(accountManagerWrapper, resourceProvider, signOutInteractor, router, requestSender, prefs);
  }
}
