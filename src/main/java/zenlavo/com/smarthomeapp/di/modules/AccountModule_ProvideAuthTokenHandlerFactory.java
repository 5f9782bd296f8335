/*
 * Supplies an AuthTokenHandler built by AccountModule.provideAuthTokenHandler from an
 * AccountManagerWrapper that is pulled from its Provider only when get is called.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.core.http.auth.AuthTokenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;

public final class AccountModule_ProvideAuthTokenHandlerFactory
    implements Factory<AuthTokenHandler> {
  private final AccountModule module;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public AccountModule_ProvideAuthTokenHandlerFactory(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.module = module;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  /**
   * Fetches a fresh wrapper from the provider each time and keeps nothing, so repeated calls reach
   * the module method again.
   */
  @Override
  public AuthTokenHandler get() {
    return provideAuthTokenHandler(module, accountManagerWrapperProvider.get());
  }

  public static AccountModule_ProvideAuthTokenHandlerFactory create(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new AccountModule_ProvideAuthTokenHandlerFactory(module, accountManagerWrapperProvider);
  }

  /**
   * Fails with NullPointerException when the module method returns null instead of passing null
   * on.
   */
  public static AuthTokenHandler provideAuthTokenHandler(AccountModule instance,
      AccountManagerWrapper accountManagerWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenHandler(accountManagerWrapper));
  }
}
