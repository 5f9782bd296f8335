/*
 * Supplies a GatewayModeProvider that the module builds from a RequestSender and a
 * NotificationProvider. On get(), the request sender is resolved first and the notification
 * provider second, and both go to the static provide method together with the module. That method
 * returns the module's result after a not-null check, so a null never reaches the class that
 * injects it.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.mqtt.GatewayModeProvider;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGatewayModeProvider$btstar_debugFactory implements Factory<GatewayModeProvider> {
  private final NetworkModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<NotificationProvider> notificationProvider;

  public NetworkModule_ProvideGatewayModeProvider$btstar_debugFactory(NetworkModule module,
      Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public GatewayModeProvider get() {
    // Each get() resolves both dependencies anew; whether they are shared instances depends only
    // on the providers supplied at construction.
    return provideGatewayModeProvider$btstar_debug(module, requestSenderProvider.get(), notificationProvider.get());
  }

  public static NetworkModule_ProvideGatewayModeProvider$btstar_debugFactory create(
      NetworkModule module, Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new NetworkModule_ProvideGatewayModeProvider$btstar_debugFactory(module, requestSenderProvider, notificationProvider);
  }

  public static GatewayModeProvider provideGatewayModeProvider$btstar_debug(NetworkModule module,
      RequestSender requestSender, NotificationProvider notificationProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideGatewayModeProvider$btstar_debug(requestSender, notificationProvider));
  }
}
