/*
 * Dagger Factory for IoTCloudApi. get takes a Retrofit from its provider and passes it to
 * NetworkModule's internal provider, which creates the API interface from it, and a null result
 * becomes a NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.http.IoTCloudApi;

/**
 * Creates the IoT cloud API from the IoT Retrofit.
 */
public final class NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory implements Factory<IoTCloudApi> {
  private final NetworkModule module;

  /**
   * Typed only as Retrofit, but the module method this feeds asks for the IOT-named Retrofit, so
   * this must be the provider for that qualifier.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IoTCloudApi get() {
    return provideIotCloudApi$app_zenlavoRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory(module, retrofitProvider);
  }

  public static IoTCloudApi provideIotCloudApi$app_zenlavoRelease(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIotCloudApi$app_zenlavoRelease(retrofit));
  }
}
