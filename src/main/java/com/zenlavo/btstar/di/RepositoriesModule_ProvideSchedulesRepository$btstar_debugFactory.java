/*
 * Supplies a ScheduleRepository to the injection graph by calling RepositoriesModule's provide
 * method with six dependencies. The instance keeps the module and one Provider per dependency.
 * Each get call asks every provider for a value and routes the values through the static helper,
 * which rejects a null result. Nothing is cached here, so any scoping must come from the
 * surrounding graph.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.creators.SmartSchedulesCreator;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.btstar.repositories.ScheduleRepository;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSchedulesRepository$btstar_debugFactory implements Factory<ScheduleRepository> {
  /**
   * Module whose provide method builds the repository; it is held so get can call it on this
   * instance.
   */
  private final RepositoriesModule module;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<SmartSchedulesCreator> schedulesCreatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * The module and providers are stored without checks, so a null provider only fails when get is
   * called.
   */
  public RepositoriesModule_ProvideSchedulesRepository$btstar_debugFactory(
      RepositoriesModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SmartSchedulesCreator> schedulesCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.commandFactoryProvider = commandFactoryProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.schedulesCreatorProvider = schedulesCreatorProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Providers are read in parameter order on every call, so each get may build a new repository
   * unless the module or the providers reuse instances.
   */
  @Override
  public ScheduleRepository get() {
    return provideSchedulesRepository$btstar_debug(
        module,
        commandFactoryProvider.get(),
        requestSenderProvider.get(),
        deviceRepositoryProvider.get(),
        sceneRepositoryProvider.get(),
        schedulesCreatorProvider.get(),
        notificationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static RepositoriesModule_ProvideSchedulesRepository$btstar_debugFactory create(
      RepositoriesModule module,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SmartSchedulesCreator> schedulesCreatorProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new RepositoriesModule_ProvideSchedulesRepository$btstar_debugFactory(module, commandFactoryProvider, requestSenderProvider, deviceRepositoryProvider, sceneRepositoryProvider, schedulesCreatorProvider, notificationProvider);
  }

  /**
   * Calls the module's method directly with resolved values, so callers holding plain instances
   * can skip the providers; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static ScheduleRepository provideSchedulesRepository$btstar_debug(
      RepositoriesModule instance,
      CommandFactory commandFactory,
      RequestSender requestSender,
      DeviceRepository deviceRepository,
      SceneRepository sceneRepository,
      SmartSchedulesCreator schedulesCreator,
      NotificationProvider notificationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulesRepository$btstar_debug(commandFactory, requestSender, deviceRepository, sceneRepository, schedulesCreator, notificationProvider));
  }
}
