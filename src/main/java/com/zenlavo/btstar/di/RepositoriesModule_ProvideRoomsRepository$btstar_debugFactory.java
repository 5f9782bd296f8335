/*
 * Builds a RoomRepository from a CommandFactory, a DeviceRepository, a RequestSender, a
 * SmartRoomsCreator and a NotificationProvider through
 * RepositoriesModule.provideRoomsRepository$btstar_debug. The EnergyUsageRepository factory in
 * this package takes this same RoomRepository type. get() resolves the five providers and hands
 * them to the static method, which rejects a null result.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartRoomsCreator;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.RoomRepository;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRoomsRepository$btstar_debugFactory implements Factory<RoomRepository> {
  private final RepositoriesModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<RequestSender> requestSenderProvider;

  /**
   * Supplies the SmartRoomsCreator that the module receives as its fourth argument.
   */
  private final Provider<SmartRoomsCreator> roomsCreatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Parameter order here puts the command factory before the device repository and the request
   * sender, unlike the scenes factory. Mismatched Provider types would fail to compile, so callers
   * are forced into this order.
   */
  public RepositoriesModule_ProvideRoomsRepository$btstar_debugFactory(RepositoriesModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<SmartRoomsCreator> roomsCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.roomsCreatorProvider = roomsCreatorProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public RoomRepository get() {
    // Order of resolution is command factory, device repository, request sender, rooms creator,
    // notification provider. A throw from one provider skips the rest.
    return provideRoomsRepository$btstar_debug(module, commandFactoryProvider.get(), deviceRepositoryProvider.get(), requestSenderProvider.get(), roomsCreatorProvider.get(), notificationProvider.get());
  }

  public static RepositoriesModule_ProvideRoomsRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<SmartRoomsCreator> roomsCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideRoomsRepository$btstar_debugFactory(module, commandFactoryProvider, deviceRepositoryProvider, requestSenderProvider, roomsCreatorProvider, notificationProvider);
  }

  public static RoomRepository provideRoomsRepository$btstar_debug(RepositoriesModule instance,
      CommandFactory commandFactory, DeviceRepository deviceRepository,
      RequestSender requestSender, SmartRoomsCreator roomsCreator,
      NotificationProvider notificationProvider) {
    // The static path lets callers pass ready instances instead of providers. A null repository
    // from the module triggers NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsRepository$btstar_debug(commandFactory, deviceRepository, requestSender, roomsCreator, notificationProvider));
  }
}
