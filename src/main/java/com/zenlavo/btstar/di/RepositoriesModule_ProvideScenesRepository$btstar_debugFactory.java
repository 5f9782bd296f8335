/*
 * Produces a SceneRepository by gathering a RequestSender, a CommandFactory, a DeviceRepository, a
 * SmartScenesCreator and a NotificationProvider and passing them to
 * RepositoriesModule.provideScenesRepository$btstar_debug. The MacrosRepository factory in this
 * package takes this same SceneRepository type as one of its inputs. get() and the static method
 * share the module call and its non-null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartScenesCreator;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideScenesRepository$btstar_debugFactory implements Factory<SceneRepository> {
  private final RepositoriesModule module;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the SmartScenesCreator that the module receives as its fourth argument.
   */
  private final Provider<SmartScenesCreator> sceneCreatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * This factory places the request sender first, ahead of the command factory, unlike the rooms
   * and macros factories. The distinct Provider types make any positional mix-up a compile error.
   */
  public RepositoriesModule_ProvideScenesRepository$btstar_debugFactory(RepositoriesModule module,
      Provider<RequestSender> requestSenderProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartScenesCreator> sceneCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sceneCreatorProvider = sceneCreatorProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public SceneRepository get() {
    // Resolution runs request sender, command factory, device repository, scenes creator,
    // notification provider. If any provider throws, the remaining ones and the module call are
    // skipped.
    return provideScenesRepository$btstar_debug(module, requestSenderProvider.get(), commandFactoryProvider.get(), deviceRepositoryProvider.get(), sceneCreatorProvider.get(), notificationProvider.get());
  }

  public static RepositoriesModule_ProvideScenesRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<RequestSender> requestSenderProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SmartScenesCreator> sceneCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideScenesRepository$btstar_debugFactory(module, requestSenderProvider, commandFactoryProvider, deviceRepositoryProvider, sceneCreatorProvider, notificationProvider);
  }

  public static SceneRepository provideScenesRepository$btstar_debug(RepositoriesModule instance,
      RequestSender requestSender, CommandFactory commandFactory,
      DeviceRepository deviceRepository, SmartScenesCreator sceneCreator,
      NotificationProvider notificationProvider) {
    // Arguments follow the module method's parameter order. A null SceneRepository from the module
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScenesRepository$btstar_debug(requestSender, commandFactory, deviceRepository, sceneCreator, notificationProvider));
  }
}
