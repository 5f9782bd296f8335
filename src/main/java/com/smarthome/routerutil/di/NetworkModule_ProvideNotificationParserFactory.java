/*
 * Builds a NotificationsParser for the dependency graph. It pulls a Gson from its provider and
 * hands it to NetworkModule.provideNotificationParser. The instance get() and the static helper
 * share one path, so the same null check applies whichever one is used.
 */
package com.smarthome.routerutil.di;

import com.google.gson.Gson;
import com.smarthome.routerutil.mqttclient.NotificationsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotificationParserFactory implements Factory<NotificationsParser> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideNotificationParserFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationsParser get() {
    // No result is cached here; each get() asks gsonProvider again and calls the module method
    // anew.
    return provideNotificationParser(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideNotificationParserFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideNotificationParserFactory(module, gsonProvider);
  }

  public static NotificationsParser provideNotificationParser(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationParser(gson));
  }
}
