/*
 * Supplies a NotificationProvider by fetching an AbstractMqttApiClient and a NotificationsParser
 * from their providers and passing both to NetworkModule.provideNotificationProvider. create() and
 * the constructor only store the module and the two providers. Nothing is resolved until get()
 * runs, so building this factory fetches no client and no parser.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient;
import com.smarthome.routerutil.mqttclient.NotificationProvider;
import com.smarthome.routerutil.mqttclient.NotificationsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotificationProviderFactory implements Factory<NotificationProvider> {
  private final NetworkModule module;

  private final Provider<AbstractMqttApiClient> abstractMqttApiClientProvider;

  private final Provider<NotificationsParser> notificationsParserProvider;

  public NetworkModule_ProvideNotificationProviderFactory(NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<NotificationsParser> notificationsParserProvider) {
    this.module = module;
    this.abstractMqttApiClientProvider = abstractMqttApiClientProvider;
    this.notificationsParserProvider = notificationsParserProvider;
  }

  @Override
  public NotificationProvider get() {
    // Java evaluates arguments left to right, so the MQTT client is fetched before the parser; if
    // either provider throws, the module method is never reached.
    return provideNotificationProvider(module, abstractMqttApiClientProvider.get(), notificationsParserProvider.get());
  }

  public static NetworkModule_ProvideNotificationProviderFactory create(NetworkModule module,
      Provider<AbstractMqttApiClient> abstractMqttApiClientProvider,
      Provider<NotificationsParser> notificationsParserProvider) {
    return new NetworkModule_ProvideNotificationProviderFactory(module, abstractMqttApiClientProvider, notificationsParserProvider);
  }

  public static NotificationProvider provideNotificationProvider(NetworkModule instance,
      AbstractMqttApiClient abstractMqttApiClient, NotificationsParser parser) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationProvider(abstractMqttApiClient, parser));
  }
}
