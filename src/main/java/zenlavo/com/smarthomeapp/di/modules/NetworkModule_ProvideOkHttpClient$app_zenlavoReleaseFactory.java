/*
 * Dagger factory for OkHttpClient. Each get() asks the Context provider for a Context, hands it to
 * the module's provideOkHttpClient$app_zenlavoRelease and returns whatever that builds. The static
 * create and provideOkHttpClient$app_zenlavoRelease let callers get the factory or the client
 * without going through get().
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides the base OkHttpClient shared by the KeyCloak, IoT and local clients.
 */
public final class NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_zenlavoRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory(module, contextProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers never receive a
   * null client.
   */
  public static OkHttpClient provideOkHttpClient$app_zenlavoRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_zenlavoRelease(context));
  }
}
