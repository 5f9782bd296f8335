/*
 * Builds a SmartDeviceCreator from a BtStarModule and eight providers: a CommandFactory, a
 * DeviceRepository, a NotificationProvider, a RequestSender, a ResourceProvider, an Updater, a
 * CameraSourceProvider and a GatewayUidProvider. The providers are stored on construction and
 * resolved only in get. get forwards the instances through the static provide method to the
 * module, and that method throws if the module returns null. The CameraSourceProvider and
 * CommandFactory types are also what the other factories in this package produce, so one graph can
 * feed those factories into this one.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.commands.devices.CameraSourceProvider;
import com.zenlavo.btstar.creators.SmartDeviceCreator;
import com.zenlavo.btstar.creators.updaters.Updater;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.gateway.ResourceProvider;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideSmartDeviceCreator$btstar_debugFactory implements Factory<SmartDeviceCreator> {
  private final BtStarModule module;

  /**
   * Resolved first in get, so the CommandFactory and whatever it depends on exist before the
   * repository and the others are requested.
   */
  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Holds a single Updater provider; which Updater is used is decided by the provider passed in.
   */
  private final Provider<Updater> firstUpdaterProvider;

  private final Provider<CameraSourceProvider> cameraSourceProvider;

  private final Provider<GatewayUidProvider> gatewayUidProvider;

  /**
   * Performs no resolution; dependencies are built only when get runs.
   */
  public BtStarModule_ProvideSmartDeviceCreator$btstar_debugFactory(BtStarModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<RequestSender> requestSenderProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Updater> firstUpdaterProvider, Provider<CameraSourceProvider> cameraSourceProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.notificationProvider = notificationProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.resourceProvider = resourceProvider;
    this.firstUpdaterProvider = firstUpdaterProvider;
    this.cameraSourceProvider = cameraSourceProvider;
    this.gatewayUidProvider = gatewayUidProvider;
  }

  @Override
  public SmartDeviceCreator get() {
    // Resolves all eight providers once per call in declaration order and keeps nothing, so
    // repeated calls ask the module again each time.
    return provideSmartDeviceCreator$btstar_debug(module, commandFactoryProvider.get(), deviceRepositoryProvider.get(), notificationProvider.get(), requestSenderProvider.get(), resourceProvider.get(), firstUpdaterProvider.get(), cameraSourceProvider.get(), gatewayUidProvider.get());
  }

  /**
   * Same as the constructor; all eight provider types differ, so misordered arguments are compile
   * errors.
   */
  public static BtStarModule_ProvideSmartDeviceCreator$btstar_debugFactory create(
      BtStarModule module, Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<RequestSender> requestSenderProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Updater> firstUpdaterProvider, Provider<CameraSourceProvider> cameraSourceProvider,
      Provider<GatewayUidProvider> gatewayUidProvider) {
    return new BtStarModule_ProvideSmartDeviceCreator$btstar_debugFactory(module, commandFactoryProvider, deviceRepositoryProvider, notificationProvider, requestSenderProvider, resourceProvider, firstUpdaterProvider, cameraSourceProvider, gatewayUidProvider);
  }

  public static SmartDeviceCreator provideSmartDeviceCreator$btstar_debug(BtStarModule module,
      CommandFactory commandFactory, DeviceRepository deviceRepository,
      NotificationProvider notificationProvider, RequestSender requestSender,
      ResourceProvider resourceProvider, Updater firstUpdater,
      CameraSourceProvider cameraSourceProvider, GatewayUidProvider gatewayUidProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSmartDeviceCreator$btstar_debug( commandFactory,  deviceRepository,  notificationProvider,  requestSender,  resourceProvider,  firstUpdater,  cameraSourceProvider,  gatewayUidProvider));
  }
}
