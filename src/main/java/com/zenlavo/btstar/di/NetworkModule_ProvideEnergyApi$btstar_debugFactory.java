/*
 * Makes the module's EnergyApi, created from Retrofit, available to Dagger. The constructor and
 * create() only store the module and the Retrofit provider. The work happens in get(), which reads
 * Retrofit and delegates to the static provide method.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.api.EnergyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEnergyApi$btstar_debugFactory implements Factory<EnergyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEnergyApi$btstar_debugFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnergyApi get() {
    return provideEnergyApi$btstar_debug(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEnergyApi$btstar_debugFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEnergyApi$btstar_debugFactory(module, retrofitProvider);
  }

  public static EnergyApi provideEnergyApi$btstar_debug(NetworkModule module, Retrofit retrofit) {
    // A null EnergyApi from the module stops here with a NullPointerException rather than being
    // passed to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideEnergyApi$btstar_debug(retrofit));
  }
}
