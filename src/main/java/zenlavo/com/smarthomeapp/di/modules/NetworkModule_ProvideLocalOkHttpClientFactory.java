/*
 * Returns the OkHttpClient that NetworkModule.provideLocalOkHttpClient makes from a base
 * OkHttpClient and a HostSelectionInterceptor, both obtained from providers when get() runs. It
 * matches the IoT client factory but takes a single interceptor and no authenticator. The static
 * helper is the shared path and throws NullPointerException on a null client.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zenlavo.com.smarthomeapp.http.HostSelectionInterceptor;

public final class NetworkModule_ProvideLocalOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Takes the same type it produces, so this provider must be bound to a different OkHttpClient
   * than the one this factory serves, or get() would call itself without end.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public NetworkModule_ProvideLocalOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is fetched before the interceptor, and both are fetched again on every call.
    return provideLocalOkHttpClient(module, okHttpClientProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideLocalOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new NetworkModule_ProvideLocalOkHttpClientFactory(module, okHttpClientProvider, hostSelectionInterceptorProvider);
  }

  public static OkHttpClient provideLocalOkHttpClient(NetworkModule instance,
      OkHttpClient okHttpClient, HostSelectionInterceptor hostSelectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalOkHttpClient(okHttpClient, hostSelectionInterceptor));
  }
}
