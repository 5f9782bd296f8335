/*
 * Supplies an IAuthRepository by passing a KeyCloakApi, an AccountManagerWrapper and a Prefs, each
 * fetched from its own Provider, to AccountModule.provideAuthRepository. The constructor and
 * create only store the module and the three providers, so nothing is resolved until get runs. The
 * static provideAuthRepository lets a caller that already holds the three values skip the
 * providers.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi;

public final class AccountModule_ProvideAuthRepositoryFactory
    implements Factory<IAuthRepository> {
  private final AccountModule module;

  private final Provider<KeyCloakApi> apiProvider;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<Prefs> prefsProvider;

  public AccountModule_ProvideAuthRepositoryFactory(AccountModule module,
      Provider<KeyCloakApi> apiProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Resolves the three providers in argument order, api first, on every call. This class holds no
   * cached repository, so each call reaches the module method again.
   */
  @Override
  public IAuthRepository get() {
    return provideAuthRepository(module, apiProvider.get(), accountManagerWrapperProvider.get(), prefsProvider.get());
  }

  public static AccountModule_ProvideAuthRepositoryFactory create(AccountModule module,
      Provider<KeyCloakApi> apiProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Prefs> prefsProvider) {
    return new AccountModule_ProvideAuthRepositoryFactory(module, apiProvider, accountManagerWrapperProvider, prefsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null repository is never
   * handed on.
   */
  public static IAuthRepository provideAuthRepository(AccountModule instance, KeyCloakApi api,
      AccountManagerWrapper accountManagerWrapper, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(api, accountManagerWrapper, prefs));
  }
}
