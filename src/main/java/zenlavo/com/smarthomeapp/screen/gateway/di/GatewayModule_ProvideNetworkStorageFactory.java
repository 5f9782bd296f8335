/*
 * Builds a NetworkContextStorage from preferences, an AuthenticatorProvider and an
 * AccountManagerWrapper by delegating to the module's provideNetworkStorage. The three dependency
 * providers are held unresolved and queried only inside get, so creating the factory does no work
 * and needs none of them to be ready yet.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.smarthome.routerutil.NetworkContextStorage;
import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;

public final class GatewayModule_ProvideNetworkStorageFactory implements Factory<NetworkContextStorage> {
  private final GatewayModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthenticatorProvider> authenticatorProvider;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public GatewayModule_ProvideNetworkStorageFactory(GatewayModule module,
      Provider<Prefs> prefsProvider, Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public NetworkContextStorage get() {
    // Java evaluates arguments left to right, so prefs, then the authenticator, then the account
    // manager wrapper are obtained, each from its provider on every call; if one of them throws,
    // the later ones and the module method are not reached, and nothing is cached between calls.
    return provideNetworkStorage(module, prefsProvider.get(), authenticatorProvider.get(), accountManagerWrapperProvider.get());
  }

  public static GatewayModule_ProvideNetworkStorageFactory create(GatewayModule module,
      Provider<Prefs> prefsProvider, Provider<AuthenticatorProvider> authenticatorProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new GatewayModule_ProvideNetworkStorageFactory(module, prefsProvider, authenticatorProvider, accountManagerWrapperProvider);
  }

  public static NetworkContextStorage provideNetworkStorage(GatewayModule instance, Prefs prefs,
      AuthenticatorProvider authenticatorProvider, AccountManagerWrapper accountManagerWrapper) {
    // A null return from the module method raises NullPointerException here, because the binding
    // is treated as non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStorage(prefs, authenticatorProvider, accountManagerWrapper));
  }
}
