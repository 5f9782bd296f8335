/*
 * Dagger factory for LocalApi. Each get() pulls a Retrofit from its provider at that moment and
 * passes it to the module's provideLocalApi$app_zenlavoRelease, so nothing is built at
 * construction time. Every get() repeats both calls, so reuse of a single instance has to come
 * from whatever wraps this factory.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.http.LocalApi;

/**
 * Creates the gateway's LAN API from the local Retrofit.
 */
public final class NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory implements Factory<LocalApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalApi get() {
    return provideLocalApi$app_zenlavoRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers never receive a
   * null LocalApi.
   */
  public static LocalApi provideLocalApi$app_zenlavoRelease(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalApi$app_zenlavoRelease(retrofit));
  }
}
