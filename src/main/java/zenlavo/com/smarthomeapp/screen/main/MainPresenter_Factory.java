/*
 * Produces MainPresenter objects from five dependencies: an AccountManagerWrapper, a
 * LaunchInteractor, an IoTRequestSender, Prefs and a MainRouter. The factory holds one Provider
 * per dependency. get() resolves them all and passes them to newInstance, which calls the
 * constructor, while create() only records the providers. Nothing is cached here: every get()
 * resolves all five providers again and returns a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<LaunchInteractor> launchInteractorProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MainRouter> routerProvider;

  public MainPresenter_Factory(Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<MainRouter> routerProvider) {
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.launchInteractorProvider = launchInteractorProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right, so the providers run in the order account manager,
    // launch interactor, request sender, prefs, router. If one throws, the remaining providers are
    // not called and no presenter is built.
    return newInstance(accountManagerWrapperProvider.get(), launchInteractorProvider.get(), requestSenderProvider.get(), prefsProvider.get(), routerProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<MainRouter> routerProvider) {
    return new MainPresenter_Factory(accountManagerWrapperProvider, launchInteractorProvider, requestSenderProvider, prefsProvider, routerProvider);
  }

  /**
   * The argument order matches the constructor exactly. Callers that pass already-built objects
   * skip the providers altogether.
   */
  public static MainPresenter newInstance(AccountManagerWrapper accountManagerWrapper,
      LaunchInteractor launchInteractor, IoTRequestSender requestSender, Prefs prefs,
      MainRouter router) {
    return new MainPresenter(accountManagerWrapper, launchInteractor, requestSender, prefs, router);
  }
}
