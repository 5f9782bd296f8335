/*
 * Dagger Factory for IdentityHeaderInterceptor, the binding that
 * provideIdentityAuthenticationInterceptor in NetworkModule returns. get fetches the
 * AccountManagerWrapper from its provider and passes it to the static helper. The helper calls the
 * module's internal provider to construct a new interceptor around that wrapper and rejects a null
 * result with NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor;

/**
 * Provides the interceptor that adds the account's bearer token to IoT requests.
 */
public final class NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory implements Factory<IdentityHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  public NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory(NetworkModule module, Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    this.module = module;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
  }

  @Override
  public IdentityHeaderInterceptor get() {
    return provideIdentityAuthenticationInterceptor$app_zenlavoRelease(module, accountManagerWrapperProvider.get());
  }

  public static NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory create(NetworkModule module, Provider<AccountManagerWrapper> accountManagerWrapperProvider) {
    return new NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory(module, accountManagerWrapperProvider);
  }

  /**
   * The helper is named after the module method, provideIdentityAuthenticationInterceptor, while
   * the type it returns is IdentityHeaderInterceptor, so search for either name when tracing this
   * binding.
   */
  public static IdentityHeaderInterceptor provideIdentityAuthenticationInterceptor$app_zenlavoRelease(NetworkModule instance, AccountManagerWrapper accountManagerWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityAuthenticationInterceptor$app_zenlavoRelease(accountManagerWrapper));
  }
}
