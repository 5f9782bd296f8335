/*
 * Supplies the SensorHistoryRequestSender that the module builds from a SensorHistoryApi and an
 * Android Context. get() resolves the api first and the Context second, then passes both to the
 * static provide method. That method calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.zenlavo.btstar.di;

import android.content.Context;

import com.zenlavo.btstar.http.api.SensorHistoryApi;
import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideIoTCloudRequestSender$btstar_debugFactory implements Factory<SensorHistoryRequestSender> {
  private final NetworkModule module;

  private final Provider<SensorHistoryApi> apiProvider;

  /**
   * The Context comes from whatever Provider<Context> the graph binds; this factory only forwards
   * it and keeps no reference to the Context itself.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideIoTCloudRequestSender$btstar_debugFactory(NetworkModule module,
      Provider<SensorHistoryApi> apiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorHistoryRequestSender get() {
    return provideIoTCloudRequestSender$btstar_debug(module, apiProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideIoTCloudRequestSender$btstar_debugFactory create(
      NetworkModule module, Provider<SensorHistoryApi> apiProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideIoTCloudRequestSender$btstar_debugFactory(module, apiProvider, contextProvider);
  }

  public static SensorHistoryRequestSender provideIoTCloudRequestSender$btstar_debug(
      NetworkModule module, SensorHistoryApi api, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideIoTCloudRequestSender$btstar_debug(api, context));
  }
}
