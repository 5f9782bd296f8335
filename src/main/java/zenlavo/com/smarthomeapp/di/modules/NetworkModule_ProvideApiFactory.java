/*
 * Supplies a KeyCloakApi, the type the AccountModule repository factory consumes, by passing the
 * Retrofit from retrofitProvider to NetworkModule.provideApi.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi;

public final class NetworkModule_ProvideApiFactory implements Factory<KeyCloakApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches the Retrofit on each call and does not cache the resulting API object.
   */
  @Override
  public KeyCloakApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module causes NullPointerException.
   */
  public static KeyCloakApi provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
