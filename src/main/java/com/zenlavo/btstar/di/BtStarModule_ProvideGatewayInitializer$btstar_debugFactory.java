/*
 * Builds a GatewayInitializer from a BtStarModule and thirteen providers. These are a
 * SmartDeviceCreator, seven repositories for rooms, device states, scenes, macros, schedules,
 * events and energy usage, an AbstractMqttApiClient, alive status and gateway mode providers, a
 * RequestSender and a NotificationProvider. The constructor and create only keep the providers.
 * get resolves all of them and passes the instances to the static provide method, which calls the
 * module and rejects a null. Nothing is cached here, so every get requests its dependencies again
 * and asks the module again.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.GatewayInitializer;
import com.zenlavo.btstar.creators.SmartDeviceCreator;
import com.zenlavo.btstar.mqtt.AliveStatusProvider;
import com.zenlavo.btstar.mqtt.GatewayModeProvider;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient;
import com.zenlavo.btstar.repositories.DeviceStatesRepository;
import com.zenlavo.btstar.repositories.EnergyUsageRepository;
import com.zenlavo.btstar.repositories.EventsRepository;
import com.zenlavo.btstar.repositories.MacrosRepository;
import com.zenlavo.btstar.repositories.RoomRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.btstar.repositories.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BtStarModule_ProvideGatewayInitializer$btstar_debugFactory implements Factory<GatewayInitializer> {
  private final BtStarModule module;

  /**
   * Resolved first in get, so whatever work this provider does runs before any repository provider
   * here is asked.
   */
  private final Provider<SmartDeviceCreator> smartDeviceCreatorProvider;

  /**
   * The seven repository providers are requested in the order rooms, device states, scenes,
   * macros, schedules, events, energy usage, matching the module method's parameters.
   */
  private final Provider<RoomRepository> roomsRepositoryProvider;

  private final Provider<DeviceStatesRepository> deviceStatesRepositoryProvider;

  private final Provider<SceneRepository> scenesRepositoryProvider;

  private final Provider<MacrosRepository> macrosRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<EnergyUsageRepository> energyUsageRepositoryProvider;

  /**
   * Typed as the abstract client, so the concrete client is chosen by whichever provider is passed
   * in.
   */
  private final Provider<AbstractMqttApiClient> mqttApiClientProvider;

  private final Provider<AliveStatusProvider> aliveStatusProvider;

  private final Provider<GatewayModeProvider> gatewayModeProvider;

  /**
   * RequestSender and NotificationProvider are resolved last, after the MQTT client, alive status
   * and mode providers.
   */
  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Stores all thirteen providers without calling any, so this factory can be created before its
   * dependencies can be built; a null provider is not rejected here and fails with
   * NullPointerException only when get runs.
   */
  public BtStarModule_ProvideGatewayInitializer$btstar_debugFactory(BtStarModule module,
      Provider<SmartDeviceCreator> smartDeviceCreatorProvider,
      Provider<RoomRepository> roomsRepositoryProvider,
      Provider<DeviceStatesRepository> deviceStatesRepositoryProvider,
      Provider<SceneRepository> scenesRepositoryProvider,
      Provider<MacrosRepository> macrosRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<EnergyUsageRepository> energyUsageRepositoryProvider,
      Provider<AbstractMqttApiClient> mqttApiClientProvider,
      Provider<AliveStatusProvider> aliveStatusProvider,
      Provider<GatewayModeProvider> gatewayModeProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider) {
    this.module = module;
    this.smartDeviceCreatorProvider = smartDeviceCreatorProvider;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    this.deviceStatesRepositoryProvider = deviceStatesRepositoryProvider;
    this.scenesRepositoryProvider = scenesRepositoryProvider;
    this.macrosRepositoryProvider = macrosRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.energyUsageRepositoryProvider = energyUsageRepositoryProvider;
    this.mqttApiClientProvider = mqttApiClientProvider;
    this.aliveStatusProvider = aliveStatusProvider;
    this.gatewayModeProvider = gatewayModeProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public GatewayInitializer get() {
    // Calls get on each provider exactly once per call, left to right in field order, then passes
    // the module and the thirteen instances; an exception from any provider ends the call before
    // the module is reached.
    return provideGatewayInitializer$btstar_debug(module, smartDeviceCreatorProvider.get(), roomsRepositoryProvider.get(), deviceStatesRepositoryProvider.get(), scenesRepositoryProvider.get(), macrosRepositoryProvider.get(), scheduleRepositoryProvider.get(), eventsRepositoryProvider.get(), energyUsageRepositoryProvider.get(), mqttApiClientProvider.get(), aliveStatusProvider.get(), gatewayModeProvider.get(), requestSenderProvider.get(), notificationProvider.get());
  }

  /**
   * Equivalent to the constructor. Every provider type is distinct, so passing two in the wrong
   * order fails to compile instead of wiring the wrong dependency.
   */
  public static BtStarModule_ProvideGatewayInitializer$btstar_debugFactory create(
      BtStarModule module, Provider<SmartDeviceCreator> smartDeviceCreatorProvider,
      Provider<RoomRepository> roomsRepositoryProvider,
      Provider<DeviceStatesRepository> deviceStatesRepositoryProvider,
      Provider<SceneRepository> scenesRepositoryProvider,
      Provider<MacrosRepository> macrosRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<EnergyUsageRepository> energyUsageRepositoryProvider,
      Provider<AbstractMqttApiClient> mqttApiClientProvider,
      Provider<AliveStatusProvider> aliveStatusProvider,
      Provider<GatewayModeProvider> gatewayModeProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<NotificationProvider> notificationProvider) {
    return new BtStarModule_ProvideGatewayInitializer$btstar_debugFactory(module, smartDeviceCreatorProvider, roomsRepositoryProvider, deviceStatesRepositoryProvider, scenesRepositoryProvider, macrosRepositoryProvider, scheduleRepositoryProvider, eventsRepositoryProvider, energyUsageRepositoryProvider, mqttApiClientProvider, aliveStatusProvider, gatewayModeProvider, requestSenderProvider, notificationProvider);
  }

  /**
   * Lets a caller supply already built instances and skip the providers; the parameter order
   * follows the module method it forwards to.
   */
  public static GatewayInitializer provideGatewayInitializer$btstar_debug(BtStarModule module,
      SmartDeviceCreator smartDeviceCreator, RoomRepository roomsRepository,
      DeviceStatesRepository deviceStatesRepository, SceneRepository scenesRepository,
      MacrosRepository macrosRepository, ScheduleRepository scheduleRepository,
      EventsRepository eventsRepository, EnergyUsageRepository energyUsageRepository,
      AbstractMqttApiClient mqttApiClient, AliveStatusProvider aliveStatusProvider,
      GatewayModeProvider gatewayModeProvider, RequestSender requestSender,
      NotificationProvider notificationProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // GatewayInitializer from this path is never null.
    return Preconditions.checkNotNullFromProvides(module.provideGatewayInitializer$btstar_debug( smartDeviceCreator,  roomsRepository,  deviceStatesRepository,  scenesRepository,  macrosRepository,  scheduleRepository,  eventsRepository,  energyUsageRepository,  mqttApiClient,  aliveStatusProvider,  gatewayModeProvider,  requestSender,  notificationProvider));
  }
}
