/*
 * Fills the dependency fields of an already constructed BtStarGateway. The injector holds one
 * provider per dependency, and injectMembers pulls a value from each and writes it straight into
 * the matching field through a static setter. This class only assigns fields and creates nothing
 * of its own. Each static setter can also be called alone to set just one field. Nine of the
 * fourteen inputs are repositories; the rest are the initializer, the command factory, the MQTT
 * request sender, the mode provider and the settings sender.
 */
package com.zenlavo.btstar;

import com.zenlavo.btstar.http.requestsenders.GatewaySettingsRequestSender;
import com.zenlavo.btstar.mqtt.GatewayModeProvider;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.repositories.CameraCallRepository;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.DeviceStatesRepository;
import com.zenlavo.btstar.repositories.EnergyUsageRepository;
import com.zenlavo.btstar.repositories.EventsRepository;
import com.zenlavo.btstar.repositories.MacrosRepository;
import com.zenlavo.btstar.repositories.RoomRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.btstar.repositories.ScheduleRepository;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BtStarGateway_MembersInjector implements MembersInjector<BtStarGateway> {
  /**
   * Each provider is stored, not resolved; values are fetched only inside injectMembers, so
   * holding this injector creates no repository.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceStatesRepository> deviceStatesRepositoryProvider;

  private final Provider<SceneRepository> scenesRepositoryProvider;

  private final Provider<RoomRepository> roomsRepositoryProvider;

  private final Provider<MacrosRepository> macrosRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<EnergyUsageRepository> energyUsageRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<CameraCallRepository> cameraCallsRepositoryProvider;

  private final Provider<GatewayInitializer> gatewayInitializerProvider;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<RequestSender> requestSenderProvider;

  /**
   * In this class gatewayModeProvider names the Provider wrapper, while in BtStarGateway the same
   * name holds the resolved GatewayModeProvider itself; the two are not interchangeable.
   */
  private final Provider<GatewayModeProvider> gatewayModeProvider;

  private final Provider<GatewaySettingsRequestSender> gatewaySettingsRequestSenderProvider;

  /**
   * Each parameter has a distinct type, so a call that passes providers in the wrong order fails
   * to compile rather than wiring the wrong field.
   */
  public BtStarGateway_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceStatesRepository> deviceStatesRepositoryProvider,
      Provider<SceneRepository> scenesRepositoryProvider,
      Provider<RoomRepository> roomsRepositoryProvider,
      Provider<MacrosRepository> macrosRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<EnergyUsageRepository> energyUsageRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CameraCallRepository> cameraCallsRepositoryProvider,
      Provider<GatewayInitializer> gatewayInitializerProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<GatewayModeProvider> gatewayModeProvider,
      Provider<GatewaySettingsRequestSender> gatewaySettingsRequestSenderProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceStatesRepositoryProvider = deviceStatesRepositoryProvider;
    this.scenesRepositoryProvider = scenesRepositoryProvider;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    this.macrosRepositoryProvider = macrosRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.energyUsageRepositoryProvider = energyUsageRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.cameraCallsRepositoryProvider = cameraCallsRepositoryProvider;
    this.gatewayInitializerProvider = gatewayInitializerProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.gatewayModeProvider = gatewayModeProvider;
    this.gatewaySettingsRequestSenderProvider = gatewaySettingsRequestSenderProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<BtStarGateway>; it adds
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<BtStarGateway> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceStatesRepository> deviceStatesRepositoryProvider,
      Provider<SceneRepository> scenesRepositoryProvider,
      Provider<RoomRepository> roomsRepositoryProvider,
      Provider<MacrosRepository> macrosRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<EnergyUsageRepository> energyUsageRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CameraCallRepository> cameraCallsRepositoryProvider,
      Provider<GatewayInitializer> gatewayInitializerProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<GatewayModeProvider> gatewayModeProvider,
      Provider<GatewaySettingsRequestSender> gatewaySettingsRequestSenderProvider) {
    return new BtStarGateway_MembersInjector(deviceRepositoryProvider, deviceStatesRepositoryProvider, scenesRepositoryProvider, roomsRepositoryProvider, macrosRepositoryProvider, scheduleRepositoryProvider, energyUsageRepositoryProvider, eventsRepositoryProvider, cameraCallsRepositoryProvider, gatewayInitializerProvider, commandFactoryProvider, requestSenderProvider, gatewayModeProvider, gatewaySettingsRequestSenderProvider);
  }

  /**
   * Fields are set in the listed order, each right after its provider is asked. If a provider
   * throws partway, the fields before it stay assigned and the ones after it keep whatever value
   * they had, so a failed injection can leave the gateway half filled.
   */
  @Override
  public void injectMembers(BtStarGateway instance) {
    // A null instance throws a NullPointerException at this first assignment, after the first
    // provider has already been asked; a null from a provider is not checked and is simply stored.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectDeviceStatesRepository(instance, deviceStatesRepositoryProvider.get());
    injectScenesRepository(instance, scenesRepositoryProvider.get());
    injectRoomsRepository(instance, roomsRepositoryProvider.get());
    injectMacrosRepository(instance, macrosRepositoryProvider.get());
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
    injectEnergyUsageRepository(instance, energyUsageRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectCameraCallsRepository(instance, cameraCallsRepositoryProvider.get());
    // From here on the non-repository dependencies follow; the order matters for which fields are
    // already set if a later provider throws.
    injectGatewayInitializer(instance, gatewayInitializerProvider.get());
    injectCommandFactory(instance, commandFactoryProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
    injectGatewayModeProvider(instance, gatewayModeProvider.get());
    injectGatewaySettingsRequestSender(instance, gatewaySettingsRequestSenderProvider.get());
  }

  /**
   * Writes directly to the field, so deviceRepository in BtStarGateway must not be private; making
   * it private breaks this class at compile time.
   */
  public static void injectDeviceRepository(BtStarGateway instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDeviceStatesRepository(BtStarGateway instance,
      DeviceStatesRepository deviceStatesRepository) {
    instance.deviceStatesRepository = deviceStatesRepository;
  }

  /**
   * The setter and field names use scenes and rooms while the types are SceneRepository and
   * RoomRepository; search by the field name, not the type name, when tracing these.
   */
  public static void injectScenesRepository(BtStarGateway instance,
      SceneRepository scenesRepository) {
    instance.scenesRepository = scenesRepository;
  }

  public static void injectRoomsRepository(BtStarGateway instance,
      RoomRepository roomsRepository) {
    instance.roomsRepository = roomsRepository;
  }

  public static void injectMacrosRepository(BtStarGateway instance,
      MacrosRepository macrosRepository) {
    instance.macrosRepository = macrosRepository;
  }

  public static void injectScheduleRepository(BtStarGateway instance,
      ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }

  public static void injectEnergyUsageRepository(BtStarGateway instance,
      EnergyUsageRepository energyUsageRepository) {
    instance.energyUsageRepository = energyUsageRepository;
  }

  public static void injectEventsRepository(BtStarGateway instance,
      EventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  /**
   * Like the other setters it performs no null check, so calling it alone with null sets the
   * camera-call repository field to null.
   */
  public static void injectCameraCallsRepository(BtStarGateway instance,
      CameraCallRepository cameraCallsRepository) {
    instance.cameraCallsRepository = cameraCallsRepository;
  }

  /**
   * GatewayInitializer is referenced without an import, so it must remain in the
   * com.zenlavo.btstar package.
   */
  public static void injectGatewayInitializer(BtStarGateway instance,
      GatewayInitializer gatewayInitializer) {
    // The assignment replaces any earlier value outright; nothing here stops or releases the
    // previous initializer.
    instance.gatewayInitializer = gatewayInitializer;
  }

  public static void injectCommandFactory(BtStarGateway instance, CommandFactory commandFactory) {
    // Same direct field write. CommandFactory comes from com.zenlavo.gateway.commands, the only
    // dependency imported from outside the com.zenlavo.btstar package tree.
    instance.commandFactory = commandFactory;
  }

  /**
   * This RequestSender is the com.zenlavo.btstar.mqtt type, not the routerutil one of the same
   * name.
   */
  public static void injectRequestSender(BtStarGateway instance, RequestSender requestSender) {
    instance.requestSender = requestSender;
  }

  public static void injectGatewayModeProvider(BtStarGateway instance,
      GatewayModeProvider gatewayModeProvider) {
    instance.gatewayModeProvider = gatewayModeProvider;
  }

  public static void injectGatewaySettingsRequestSender(BtStarGateway instance,
      GatewaySettingsRequestSender gatewaySettingsRequestSender) {
    // Last in injectMembers, so it is set only once every earlier provider has returned without
    // throwing.
    instance.gatewaySettingsRequestSender = gatewaySettingsRequestSender;
  }
}
