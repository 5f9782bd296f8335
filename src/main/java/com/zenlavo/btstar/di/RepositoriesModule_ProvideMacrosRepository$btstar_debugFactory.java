/*
 * Provides a MacrosRepository by collecting six inputs and passing them to
 * RepositoriesModule.provideMacrosRepository$btstar_debug: a CommandFactory, a RequestSender, a
 * DeviceRepository, a SceneRepository, a SmartMacrosCreator and a NotificationProvider. Its
 * SceneRepository input is the type the scenes factory produces, and that factory takes its own
 * DeviceRepository and RequestSender. get() resolves every provider and forwards to the static
 * method, where the non-null check happens.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartMacrosCreator;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.MacrosRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideMacrosRepository$btstar_debugFactory implements Factory<MacrosRepository> {
  private final RepositoriesModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SceneRepository> sceneRepositoryProvider;

  /**
   * Supplies the SmartMacrosCreator that the module receives as its fifth argument.
   */
  private final Provider<SmartMacrosCreator> macrosCreatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Stores the seven arguments unchanged. The order here differs from the rooms and scenes
   * factories, but each Provider has a distinct generic type, so a misplaced argument fails to
   * compile rather than binding the wrong dependency.
   */
  public RepositoriesModule_ProvideMacrosRepository$btstar_debugFactory(RepositoriesModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SmartMacrosCreator> macrosCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.macrosCreatorProvider = macrosCreatorProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public MacrosRepository get() {
    // Providers are queried left to right in the module method's parameter order. Each get() pays
    // for all six lookups, and an exception from any provider stops the rest.
    return provideMacrosRepository$btstar_debug(module, commandFactoryProvider.get(), requestSenderProvider.get(), deviceRepositoryProvider.get(), sceneRepositoryProvider.get(), macrosCreatorProvider.get(), notificationProvider.get());
  }

  public static RepositoriesModule_ProvideMacrosRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SmartMacrosCreator> macrosCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideMacrosRepository$btstar_debugFactory(module, commandFactoryProvider, requestSenderProvider, deviceRepositoryProvider, sceneRepositoryProvider, macrosCreatorProvider, notificationProvider);
  }

  public static MacrosRepository provideMacrosRepository$btstar_debug(RepositoriesModule instance,
      CommandFactory commandFactory, RequestSender requestSender,
      DeviceRepository deviceRepository, SceneRepository sceneRepository,
      SmartMacrosCreator macrosCreator, NotificationProvider notificationProvider) {
    // Direct callers must supply values in the order command factory, request sender, device
    // repository, scene repository, macros creator, notification provider. A null result from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMacrosRepository$btstar_debug(commandFactory, requestSender, deviceRepository, sceneRepository, macrosCreator, notificationProvider));
  }
}
