/*
 * Yields a Retrofit instance built by NetworkModule.provideIoTRetrofit$app_zenlavoRelease from a
 * Retrofit.Builder, an OkHttpClient and Prefs. get() takes fresh values from the three providers
 * and then delegates to the static helper, which rejects a null Retrofit with
 * NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Retrofit.Builder is mutable. If this provider hands out one shared instance, any setting the
   * module applies to it stays on that builder for later calls.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved builder first, then client, then Prefs, all before the module runs;
    // nothing is cached between calls.
    return provideIoTRetrofit$app_zenlavoRelease(module, builderProvider.get(), okHttpClientProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory create(
      NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory(module, builderProvider, okHttpClientProvider, prefsProvider);
  }

  public static Retrofit provideIoTRetrofit$app_zenlavoRelease(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Prefs prefs) {
    // The returned Retrofit is never null, because a null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIoTRetrofit$app_zenlavoRelease(builder, okHttpClient, prefs));
  }
}
