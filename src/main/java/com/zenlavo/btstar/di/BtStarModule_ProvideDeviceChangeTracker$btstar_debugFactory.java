/*
 * Builds a DeviceChangeTracker from a BtStarModule plus providers of a NotificationProvider, a
 * RequestSender and a DeviceRepository. The providers are only stored at construction. get
 * resolves them in that order and passes the results through the static provide method, which
 * calls the module and turns a null result into an exception.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.commands.devices.DeviceChangeTracker;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideDeviceChangeTracker$btstar_debugFactory implements Factory<DeviceChangeTracker> {
  private final BtStarModule module;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public BtStarModule_ProvideDeviceChangeTracker$btstar_debugFactory(BtStarModule module,
      Provider<NotificationProvider> notificationProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.notificationProvider = notificationProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceChangeTracker get() {
    // Each call resolves all three providers again and asks the module for a tracker; whether the
    // tracker or its inputs are shared depends only on the providers and module passed in.
    return provideDeviceChangeTracker$btstar_debug(module, notificationProvider.get(), requestSenderProvider.get(), deviceRepositoryProvider.get());
  }

  public static BtStarModule_ProvideDeviceChangeTracker$btstar_debugFactory create(
      BtStarModule module, Provider<NotificationProvider> notificationProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new BtStarModule_ProvideDeviceChangeTracker$btstar_debugFactory(module, notificationProvider, requestSenderProvider, deviceRepositoryProvider);
  }

  public static DeviceChangeTracker provideDeviceChangeTracker$btstar_debug(BtStarModule module,
      NotificationProvider notificationProvider, RequestSender requestSender,
      DeviceRepository deviceRepository) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceChangeTracker$btstar_debug( notificationProvider,  requestSender,  deviceRepository));
  }
}
