/*
 * Supplies an AliveStatusProvider to Dagger by asking the module to build one from a
 * RequestSender. get() pulls the RequestSender from its provider at call time. It then hands the
 * sender and the module to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.mqtt.AliveStatusProvider;
import com.zenlavo.btstar.mqtt.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAliveStatusProvider$btstar_debugFactory implements Factory<AliveStatusProvider> {
  private final NetworkModule module;

  private final Provider<RequestSender> requestSenderProvider;

  public NetworkModule_ProvideAliveStatusProvider$btstar_debugFactory(NetworkModule module,
      Provider<RequestSender> requestSenderProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public AliveStatusProvider get() {
    // The RequestSender is fetched on every get(), so this factory holds no instance itself; any
    // sharing comes from the provider passed in.
    return provideAliveStatusProvider$btstar_debug(module, requestSenderProvider.get());
  }

  public static NetworkModule_ProvideAliveStatusProvider$btstar_debugFactory create(
      NetworkModule module, Provider<RequestSender> requestSenderProvider) {
    return new NetworkModule_ProvideAliveStatusProvider$btstar_debugFactory(module, requestSenderProvider);
  }

  public static AliveStatusProvider provideAliveStatusProvider$btstar_debug(NetworkModule module,
      RequestSender requestSender) {
    return Preconditions.checkNotNullFromProvides(module.provideAliveStatusProvider$btstar_debug(requestSender));
  }
}
