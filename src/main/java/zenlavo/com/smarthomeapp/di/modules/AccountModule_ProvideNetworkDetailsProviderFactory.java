/*
 * Supplies a NetworkDetailsProvider made by AccountModule.provideNetworkDetailsProvider from an
 * AccountManagerWrapper and a Prefs. Both inputs are held as Providers and read only in get, so
 * the constructor does nothing beyond assigning fields.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.networkintefaces.NetworkDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;

public final class AccountModule_ProvideNetworkDetailsProviderFactory
    implements Factory<NetworkDetailsProvider> {
  private final AccountModule module;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<Prefs> prefsProvider;

  public AccountModule_ProvideNetworkDetailsProviderFactory(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Calls the wrapper provider before the prefs provider, matching the argument order, and builds
   * a new result on every call.
   */
  @Override
  public NetworkDetailsProvider get() {
    return provideNetworkDetailsProvider(module, accountManagerWrapperProvider.get(), prefsProvider.get());
  }

  public static AccountModule_ProvideNetworkDetailsProviderFactory create(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider) {
    return new AccountModule_ProvideNetworkDetailsProviderFactory(module, accountManagerWrapperProvider, prefsProvider);
  }

  /**
   * NullPointerException is thrown if the module returns null.
   */
  public static NetworkDetailsProvider provideNetworkDetailsProvider(AccountModule instance,
      AccountManagerWrapper accountManagerWrapper, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDetailsProvider(accountManagerWrapper, prefs));
  }
}
