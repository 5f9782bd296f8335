/*
 * Dagger Factory for the AccountManagerWrapper binding. get pulls an AccountManager from its
 * provider on each call and passes it, with the module, to the static helper. That helper calls
 * AccountModule's internal provider, so each get call builds a new wrapper.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;

/**
 * Provides the singleton wrapper around the system AccountManager.
 */
public final class AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory implements Factory<AccountManagerWrapper> {
  private final AccountModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory(AccountModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManagerWrapper get() {
    return provideAccountManagerWrapper$app_zenlavoRelease(module, accountManagerProvider.get());
  }

  public static AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory create(AccountModule module, Provider<AccountManager> accountManagerProvider) {
    return new AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory(module, accountManagerProvider);
  }

  public static AccountManagerWrapper provideAccountManagerWrapper$app_zenlavoRelease(AccountModule instance, AccountManager accountManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // non-null wrapper is the only possible result here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManagerWrapper$app_zenlavoRelease(accountManager));
  }
}
