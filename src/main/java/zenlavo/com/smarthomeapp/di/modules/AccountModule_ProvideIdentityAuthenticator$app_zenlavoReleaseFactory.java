/*
 * Dagger Factory for IdentityAuthenticator. Each get call takes an AccountManagerWrapper from its
 * provider and hands it to AccountModule's internal provider, which builds a new authenticator
 * around it. The static helper serves both get and direct callers, and checkNotNullFromProvides
 * turns a null from the module into a NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator;

/**
 * Provides the OkHttp authenticator that refreshes the account's token after a 401.
 */
public final class AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory implements Factory<IdentityAuthenticator> {
  private final AccountModule module;

  /**
   * Only the Provider is stored; the wrapper itself is obtained in get, when an authenticator is
   * actually requested.
   */
  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory(AccountModule module, Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.module = module;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public IdentityAuthenticator get() {
    return provideIdentityAuthenticator$app_zenlavoRelease(module, accountManagerWrapperProvider.get());
  }

  public static AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory create(AccountModule module, Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory(module, accountManagerWrapperProvider);
  }

  public static IdentityAuthenticator provideIdentityAuthenticator$app_zenlavoRelease(AccountModule instance, AccountManagerWrapper accountManagerWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityAuthenticator$app_zenlavoRelease(accountManagerWrapper));
  }
}
