/*
 * Builds a CommandFactory from a BtStarModule and six dependency providers: device change
 * tracking, request sending, notifications, configuration access, camera sources and the gateway
 * uid. The constructor and create only store the providers. get resolves each one and passes the
 * instances to the static provide method, which delegates to the module and rejects a null result.
 * The static method can also be called directly with ready instances, skipping the providers.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.commands.devices.CameraSourceProvider;
import com.zenlavo.btstar.commands.devices.DeviceChangeTracker;
import com.zenlavo.btstar.http.api.ConfigurationApi;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideCommandFactory$btstar_debugFactory implements Factory<CommandFactory> {
  private final BtStarModule module;

  private final Provider<DeviceChangeTracker> deviceChangeTrackerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<ConfigurationApi> apiProvider;

  private final Provider<CameraSourceProvider> cameraSourceProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  /**
   * Stores the providers without calling them, so building this factory does not build any
   * dependency.
   */
  public BtStarModule_ProvideCommandFactory$btstar_debugFactory(BtStarModule module,
      Provider<DeviceChangeTracker> deviceChangeTrackerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<ConfigurationApi> apiProvider,
      Provider<CameraSourceProvider> cameraSourceProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    this.module = module;
    this.deviceChangeTrackerProvider = deviceChangeTrackerProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.notificationProvider = notificationProvider;
    this.apiProvider = apiProvider;
    this.cameraSourceProvider = cameraSourceProvider;
    this.gatewayUidProvider = gatewayUidProvider;
  }

  @Override
  public CommandFactory get() {
    // Resolves the six providers left to right in constructor order on each call, with no caching
    // here; a provider that builds new objects therefore yields fresh dependencies for each
    // CommandFactory.
    return provideCommandFactory$btstar_debug(module, deviceChangeTrackerProvider.get(), requestSenderProvider.get(), notificationProvider.get(), apiProvider.get(), cameraSourceProvider.get(), gatewayUidProvider.get());
  }

  /**
   * Same as the constructor; the argument order must match, though all six provider types differ,
   * so a swap does not compile.
   */
  public static BtStarModule_ProvideCommandFactory$btstar_debugFactory create(BtStarModule module,
      Provider<DeviceChangeTracker> deviceChangeTrackerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<ConfigurationApi> apiProvider,
      Provider<CameraSourceProvider> cameraSourceProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    return new BtStarModule_ProvideCommandFactory$btstar_debugFactory(module, deviceChangeTrackerProvider, requestSenderProvider, notificationProvider, apiProvider, cameraSourceProvider, gatewayUidProvider);
  }

  public static CommandFactory provideCommandFactory$btstar_debug(BtStarModule module,
      DeviceChangeTracker deviceChangeTracker, RequestSender requestSender,
      NotificationProvider notificationProvider, ConfigurationApi api,
      CameraSourceProvider cameraSourceProvider, GatewayUidProvider gatewayUidProvider) {
    // Fails with NullPointerException when the module returns null, so callers never receive a
    // null CommandFactory.
    return Preconditions.checkNotNullFromProvides(module.provideCommandFactory$btstar_debug( deviceChangeTracker,  requestSender,  notificationProvider,  api, cameraSourceProvider, gatewayUidProvider));
  }
}
