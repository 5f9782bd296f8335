/*
 * Builds a Retrofit through NetworkModule.provideKeyCloakRetrofit from the same kinds of inputs as
 * the IoT Retrofit factory: a Retrofit.Builder, an OkHttpClient and Prefs. This class produces the
 * same Retrofit type as the IoT and local factories and carries nothing that tells them apart.
 * Which client and builder it receives is settled only by the providers given to create.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.helpers.Prefs;

public final class NetworkModule_ProvideKeyCloakRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Named httpClientProvider rather than okHttpClientProvider but holds the same type. Which
   * client it yields depends on what was passed to the constructor.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideKeyCloakRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.httpClientProvider = httpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads all three providers again and builds through the module again; nothing is
    // stored.
    return provideKeyCloakRetrofit(module, builderProvider.get(), httpClientProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideKeyCloakRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideKeyCloakRetrofitFactory(module, builderProvider, httpClientProvider, prefsProvider);
  }

  public static Retrofit provideKeyCloakRetrofit(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient httpClient, Prefs prefs) {
    // A null from the module throws NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyCloakRetrofit(builder, httpClient, prefs));
  }
}
