/*
 * Supplies the NotificationProvider that the module builds from an AbstractMqttApiClient and a
 * NotificationsParser. get() resolves the MQTT client first and the parser second, then passes
 * both to the static provide method. That method calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.NotificationsParser;
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotificationProvider$btstar_debugFactory implements Factory<NotificationProvider> {
  private final NetworkModule module;

  private final Provider<AbstractMqttApiClient> abstractMqttApiClientProvider;

  private final Provider<NotificationsParser> notificationsParserProvider;

  public NetworkModule_ProvideNotificationProvider$btstar_debugFactory(NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<NotificationsParser> notificationsParserProvider) {
    this.module = module;
    this.abstractMqttApiClientProvider = abstractMqttApiClientProvider;
    this.notificationsParserProvider = notificationsParserProvider;
  }

  @Override
  public NotificationProvider get() {
    // Each call asks both providers again, so whether the client and parser are shared instances
    // is decided by the providers passed to the constructor, not here.
    return provideNotificationProvider$btstar_debug(module, abstractMqttApiClientProvider.get(), notificationsParserProvider.get());
  }

  public static NetworkModule_ProvideNotificationProvider$btstar_debugFactory create(
      NetworkModule module, Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<NotificationsParser> notificationsParserProvider) {
    return new NetworkModule_ProvideNotificationProvider$btstar_debugFactory(module, abstractMqttApiClientProvider, notificationsParserProvider);
  }

  public static NotificationProvider provideNotificationProvider$btstar_debug(NetworkModule module,
      AbstractMqttApiClient mqttApiClient, NotificationsParser notificationsParser) {
    // The module receives the client and parser as given; no further checks run on them before the
    // call.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationProvider$btstar_debug(mqttApiClient, notificationsParser));
  }
}
