/*
 * Supplies an EventsRepository by passing one NotificationProvider to
 * RepositoriesModule.provideEventsRepository$btstar_debug. get() and the static method share that
 * path and its null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.repositories.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideEventsRepository$btstar_debugFactory implements Factory<EventsRepository> {
  private final RepositoriesModule module;

  private final Provider<NotificationProvider> notificationProvider;

  public RepositoriesModule_ProvideEventsRepository$btstar_debugFactory(RepositoriesModule module,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public EventsRepository get() {
    // The notification provider is resolved at each call, not once when the factory is
    // constructed.
    return provideEventsRepository$btstar_debug(module, notificationProvider.get());
  }

  public static RepositoriesModule_ProvideEventsRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideEventsRepository$btstar_debugFactory(module, notificationProvider);
  }

  public static EventsRepository provideEventsRepository$btstar_debug(RepositoriesModule instance,
      NotificationProvider notificationProvider) {
    // A null repository from the module leads to NullPointerException here rather than reaching
    // whatever injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository$btstar_debug(notificationProvider));
  }
}
