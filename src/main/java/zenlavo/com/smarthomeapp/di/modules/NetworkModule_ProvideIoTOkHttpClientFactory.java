/*
 * Produces the OkHttpClient that NetworkModule.provideIoTOkHttpClient builds from a base
 * OkHttpClient, an IdentityHeaderInterceptor and an IdentityAuthenticator. Each of these is drawn
 * from its own provider at call time. get() and the static provideIoTOkHttpClient both lead into
 * that one module method, and both throw NullPointerException instead of returning a null client.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator;
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor;

/**
 * Implements dagger's Factory, so any holder of a Provider<OkHttpClient> can call get() without
 * knowing the three inputs.
 */
public final class NetworkModule_ProvideIoTOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies an OkHttpClient that is itself an input to the client returned here. This provider
   * must therefore resolve to a different binding than this factory, or get() would call itself
   * without end.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityHeaderInterceptor> identityHeaderInterceptorProvider;

  private final Provider<IdentityAuthenticator> identityAuthenticatorProvider;

  public NetworkModule_ProvideIoTOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityHeaderInterceptor> identityHeaderInterceptorProvider,
      Provider<IdentityAuthenticator> identityAuthenticatorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityHeaderInterceptorProvider = identityHeaderInterceptorProvider;
    this.identityAuthenticatorProvider = identityAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every call asks all three providers again and builds through the
    // module once more.
    return provideIoTOkHttpClient(module, okHttpClientProvider.get(), identityHeaderInterceptorProvider.get(), identityAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideIoTOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityHeaderInterceptor> identityHeaderInterceptorProvider,
      Provider<IdentityAuthenticator> identityAuthenticatorProvider) {
    return new NetworkModule_ProvideIoTOkHttpClientFactory(module, okHttpClientProvider, identityHeaderInterceptorProvider, identityAuthenticatorProvider);
  }

  public static OkHttpClient provideIoTOkHttpClient(NetworkModule instance,
      OkHttpClient okHttpClient, IdentityHeaderInterceptor identityHeaderInterceptor,
      IdentityAuthenticator identityAuthenticator) {
    // A null from the module becomes a NullPointerException at this point instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIoTOkHttpClient(okHttpClient, identityHeaderInterceptor, identityAuthenticator));
  }
}
