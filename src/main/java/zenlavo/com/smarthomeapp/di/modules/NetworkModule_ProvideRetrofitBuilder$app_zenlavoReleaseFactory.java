/*
 * Produces a Retrofit.Builder from NetworkModule.provideRetrofitBuilder$app_zenlavoRelease, using
 * a Gson taken from its provider at call time. A null builder from the module becomes a
 * NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Nothing is held between calls, so each get() fetches Gson again and asks the module again.
    return provideRetrofitBuilder$app_zenlavoRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder$app_zenlavoRelease(NetworkModule instance,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder$app_zenlavoRelease(gson));
  }
}
