/*
 * Builds LaunchInteractor instances for Dagger from four providers: Prefs, IoTRequestSender,
 * Context and AccountManagerWrapper. create() wraps the providers in a factory, and get() resolves
 * each provider on every call and hands the values to newInstance, which calls the constructor
 * directly. No instance is cached here, so any scoping comes from the providers or from whatever
 * component holds this factory.
 */
package zenlavo.com.smarthomeapp.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;

public final class LaunchInteractor_Factory implements Factory<LaunchInteractor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public LaunchInteractor_Factory(Provider<Prefs> prefsProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Context> contextProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.prefsProvider = prefsProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.contextProvider = contextProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public LaunchInteractor get() {
    // Providers are resolved in constructor-argument order, and each call builds a new
    // LaunchInteractor, even when the providers return shared values.
    return newInstance(prefsProvider.get(), requestSenderProvider.get(), contextProvider.get(), accountManagerWrapperProvider.get());
  }

  public static LaunchInteractor_Factory create(Provider<Prefs> prefsProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Context> contextProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new LaunchInteractor_Factory(prefsProvider, requestSenderProvider, contextProvider, accountManagerWrapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an interactor without going through
   * providers.
   */
  public static LaunchInteractor newInstance(Prefs prefs, IoTRequestSender requestSender,
      Context context, AccountManagerWrapper accountManagerWrapper) {
    return new LaunchInteractor(prefs, requestSender, context, accountManagerWrapper);
  }
}
