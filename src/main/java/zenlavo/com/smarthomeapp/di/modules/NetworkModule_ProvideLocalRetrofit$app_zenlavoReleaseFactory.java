/*
 * Supplies the Retrofit made by NetworkModule.provideLocalRetrofit$app_zenlavoRelease from a
 * Retrofit.Builder, an OkHttpClient and Prefs. Its shape matches the IoT and KeyCloak Retrofit
 * factories, and only the module method differs. Which client and builder feed it is decided by
 * whoever calls create.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Holds whichever OkHttpClient provider was passed in; this class does not check which client it
   * is.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the builder, client and Prefs in that order on each call, then defers to the static
    // helper.
    return provideLocalRetrofit$app_zenlavoRelease(module, builderProvider.get(), okHttpClientProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory create(
      NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory(module, builderProvider, okHttpClientProvider, prefsProvider);
  }

  public static Retrofit provideLocalRetrofit$app_zenlavoRelease(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Prefs prefs) {
    // The call must match the module's method name exactly, including the $app_zenlavoRelease
    // ending. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRetrofit$app_zenlavoRelease(builder, okHttpClient, prefs));
  }
}
