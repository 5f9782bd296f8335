/*
 * Provides a NotificationsParser that the module makes from Gson, through the binding method named
 * provideMessageParser. get() resolves Gson and defers to the static provide method, which calls
 * the module and checks the result for null.
 */
package com.zenlavo.btstar.di;

import com.google.gson.Gson;
import com.zenlavo.btstar.mqtt.NotificationsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMessageParser$btstar_debugFactory implements Factory<NotificationsParser> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMessageParser$btstar_debugFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationsParser get() {
    return provideMessageParser$btstar_debug(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideMessageParser$btstar_debugFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMessageParser$btstar_debugFactory(module, gsonProvider);
  }

  public static NotificationsParser provideMessageParser$btstar_debug(NetworkModule module,
      Gson gson) {
    // A null parser from the module ends in a NullPointerException here, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideMessageParser$btstar_debug(gson));
  }
}
