/*
 * Supplies an AuthenticatorProvider by handing an AccountManagerWrapper, an IdentityAuthenticator
 * and an IdentityHeaderInterceptor to AccountModule.provideAuthenticatorProvider. The three
 * providers are stored at construction and only queried inside get, so the graph can be wired
 * before any of these parts exists. The static provideAuthenticatorProvider makes the same call
 * for callers that already hold the three values.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.gateway.AuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator;
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor;

public final class AccountModule_ProvideAuthenticatorProviderFactory
    implements Factory<AuthenticatorProvider> {
  private final AccountModule module;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  /**
   * Yields the IdentityAuthenticator passed as the second argument. The AuthenticatorProvider
   * itself comes from the module method.
   */
  private final Provider<IdentityAuthenticator> authenticatorProvider;

  private final Provider<IdentityHeaderInterceptor> interceptorProvider;

  public AccountModule_ProvideAuthenticatorProviderFactory(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<IdentityAuthenticator> authenticatorProvider,
      Provider<IdentityHeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Resolves the wrapper, then the authenticator, then the interceptor, and builds a new result on
   * each call because nothing is cached here.
   */
  @Override
  public AuthenticatorProvider get() {
    return provideAuthenticatorProvider(module, accountManagerWrapperProvider.get(), authenticatorProvider.get(), interceptorProvider.get());
  }

  public static AccountModule_ProvideAuthenticatorProviderFactory create(AccountModule module,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<IdentityAuthenticator> authenticatorProvider,
      Provider<IdentityHeaderInterceptor> interceptorProvider) {
    return new AccountModule_ProvideAuthenticatorProviderFactory(module, accountManagerWrapperProvider, authenticatorProvider, interceptorProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static AuthenticatorProvider provideAuthenticatorProvider(AccountModule instance,
      AccountManagerWrapper accountManagerWrapper, IdentityAuthenticator authenticator,
      IdentityHeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorProvider(accountManagerWrapper, authenticator, interceptor));
  }
}
