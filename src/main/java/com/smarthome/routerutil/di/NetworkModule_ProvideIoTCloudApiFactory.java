/*
 * Builds the IotCloudApi by passing a Retrofit instance to NetworkModule.provideIoTCloudApi. The
 * Retrofit Provider is read only inside get(), once per call, and the module method runs again
 * each time.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.http.IotCloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideIoTCloudApiFactory implements Factory<IotCloudApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIoTCloudApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IotCloudApi get() {
    // Retrofit is resolved first, so any failure while building Retrofit surfaces here before the
    // module method runs.
    return provideIoTCloudApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIoTCloudApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIoTCloudApiFactory(module, retrofitProvider);
  }

  public static IotCloudApi provideIoTCloudApi(NetworkModule instance, Retrofit retrofit) {
    // Turns a null API object from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIoTCloudApi(retrofit));
  }
}
