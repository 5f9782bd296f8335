/*
 * Provides the gateway's singleton services: a command factory, a camera provider, a device change
 * tracker, the device creator with its updater chain, and the gateway initializer. Each @Provides
 * method gets its arguments from Dagger, drawing on bindings from this module, the other modules
 * listed on the component, and the instances set on the component builder. Because every method is
 * @Singleton, each object is built at most once per component, so the CommandFactory handed to the
 * four smaller creators and to SmartDeviceCreator is one shared instance.
 */
package com.zenlavo.btstar.di

import com.zenlavo.btstar.GatewayInitializer
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.commands.BtStarCommandFactory
import com.zenlavo.btstar.commands.devices.CameraSourceProvider
import com.zenlavo.btstar.commands.devices.DeviceChangeTracker
import com.zenlavo.btstar.commands.devices.HttpCameraProvider
import com.zenlavo.btstar.creators.SmartDeviceCreator
import com.zenlavo.btstar.creators.SmartMacrosCreator
import com.zenlavo.btstar.creators.SmartRoomsCreator
import com.zenlavo.btstar.creators.SmartScenesCreator
import com.zenlavo.btstar.creators.SmartSchedulesCreator
import com.zenlavo.btstar.creators.updaters.BatteryUpdater
import com.zenlavo.btstar.creators.updaters.BinarySensorUpdater
import com.zenlavo.btstar.creators.updaters.BinarySwitchUpdater
import com.zenlavo.btstar.creators.updaters.ColorDimmerUpdater
import com.zenlavo.btstar.creators.updaters.MeterUpdater
import com.zenlavo.btstar.creators.updaters.MultiLevelSwitchUpdater
import com.zenlavo.btstar.creators.updaters.MultilevelSensorUpdater
import com.zenlavo.btstar.creators.updaters.ThermostatUpdater
import com.zenlavo.btstar.creators.updaters.Updater
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.api.ConfigurationApi
import com.zenlavo.btstar.mqtt.AliveStatusProvider
import com.zenlavo.btstar.mqtt.GatewayModeProvider
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient
import com.zenlavo.btstar.repositories.DeviceRepository
import com.zenlavo.btstar.repositories.DeviceStatesRepository
import com.zenlavo.btstar.repositories.EnergyUsageRepository
import com.zenlavo.btstar.repositories.EventsRepository
import com.zenlavo.btstar.repositories.MacrosRepository
import com.zenlavo.btstar.repositories.RoomRepository
import com.zenlavo.btstar.repositories.SceneRepository
import com.zenlavo.btstar.repositories.ScheduleRepository
import com.zenlavo.gateway.ResourceProvider
import com.zenlavo.gateway.commands.CommandFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BtStarModule {
    @Provides
    @Singleton
    internal fun provideGatewayInitializer(
        smartDeviceCreator: SmartDeviceCreator,
        roomsRepository: RoomRepository,
        deviceStatesRepository: DeviceStatesRepository,
        scenesRepository: SceneRepository,
        macrosRepository: MacrosRepository,
        scheduleRepository: ScheduleRepository,
        eventsRepository: EventsRepository,
        energyUsageRepository: EnergyUsageRepository,
        mqttApiClient: AbstractMqttApiClient,
        aliveStatusProvider: AliveStatusProvider,
        gatewayModeProvider: GatewayModeProvider,
        requestSender: RequestSender,
        notificationProvider: NotificationProvider
    ): GatewayInitializer {
        // The argument order here differs from this method's parameter list (notificationProvider
        // comes first, energyUsageRepository before macrosRepository); positional arguments must
        // match GatewayInitializer's constructor, not this signature, so keep that order when
        // adding a dependency.
        return GatewayInitializer(
            notificationProvider,
            smartDeviceCreator,
            roomsRepository,
            deviceStatesRepository,
            scenesRepository,
            energyUsageRepository,
            macrosRepository,
            scheduleRepository,
            eventsRepository,
            mqttApiClient,
            aliveStatusProvider,
            gatewayModeProvider,
            requestSender
        )
    }

    @Provides
    @Singleton
    internal fun provideDeviceChangeTracker(
        notificationProvider: NotificationProvider,
        requestSender: RequestSender,
        deviceRepository: DeviceRepository
    ): DeviceChangeTracker {
        // One tracker instance per component; the command factory below receives this same object
        // through its deviceChangeTracker parameter.
        return DeviceChangeTracker(
            notificationProvider,
            requestSender,
            deviceRepository
        )
    }

    /**
     * Binds the CommandFactory interface to BtStarCommandFactory, so consumers depend only on the
     * interface. deviceChangeTracker and cameraSourceProvider are themselves provided in this
     * module, so Dagger builds them first; gatewayUidProvider is the instance set on the component
     * builder.
     */
    @Provides
    @Singleton
    internal fun provideCommandFactory(
        deviceChangeTracker: DeviceChangeTracker,
        requestSender: RequestSender,
        notificationProvider: NotificationProvider,
        api : ConfigurationApi,
        cameraSourceProvider: CameraSourceProvider,
        gatewayUidProvider: GatewayUidProvider,
    ): CommandFactory {
        return BtStarCommandFactory(
            requestSender,
            notificationProvider,
            deviceChangeTracker,
            api,
            cameraSourceProvider,
            gatewayUidProvider
        )
    }

    /**
     * This and the next three providers differ only in the creator class they build; each receives
     * the same singleton CommandFactory.
     */
    @Provides
    @Singleton
    internal fun provideSmartRoomsCreator(
        commandFactory: CommandFactory
    ): SmartRoomsCreator {
        return SmartRoomsCreator(commandFactory)
    }

    @Provides
    @Singleton
    internal fun provideSmartScenesCreator(
        commandFactory: CommandFactory
    ): SmartScenesCreator {
        return SmartScenesCreator(commandFactory)
    }

    @Provides
    @Singleton
    internal fun provideSmartMacrosCreator(
        commandFactory: CommandFactory
    ): SmartMacrosCreator {
        return SmartMacrosCreator(commandFactory)
    }

    @Provides
    @Singleton
    internal fun provideSmartSchedulesCreator(
        commandFactory: CommandFactory
    ): SmartSchedulesCreator {
        return SmartSchedulesCreator(commandFactory)
    }

    @Provides
    @Singleton
    internal fun provideCameraSourceProvider(
        api: CameraRestApi,
        requestSender: RequestSender,
        gatewayUidProvider: GatewayUidProvider
    ): CameraSourceProvider {
        // HttpCameraProvider is the only CameraSourceProvider binding in this module, so the same
        // instance reaches both the command factory and SmartDeviceCreator.
        return HttpCameraProvider(
            api,
            requestSender,
            gatewayUidProvider
        )
    }

    @Provides
    @Singleton
    internal fun provideSmartDeviceCreator(
        commandFactory: CommandFactory,
        deviceRepository: DeviceRepository,
        notificationProvider: NotificationProvider,
        requestSender: RequestSender,
        resourceProvider: ResourceProvider,
        firstUpdater: Updater,
        cameraSourceProvider: CameraSourceProvider,
        gatewayUidProvider: GatewayUidProvider
    ): SmartDeviceCreator {
        // firstUpdater is the Updater from provideUpdatersChain, the only Updater binding in this
        // module, so it is the outermost BinarySwitchUpdater rather than an inner link;
        // resourceProvider comes from ContextModule.
        return SmartDeviceCreator(
            commandFactory,
            deviceRepository,
            notificationProvider,
            requestSender,
            resourceProvider,
            firstUpdater,
            cameraSourceProvider,
            gatewayUidProvider
        )
    }

    // Each updater wraps the next one; the battery updater ends the chain.
    @Provides
    @Singleton
    internal fun provideUpdatersChain(): Updater {
        // Only the head of the nesting is exposed as Updater; the inner updaters are created here
        // with plain constructors and cannot be injected separately. No other method in this
        // module builds the chain, so a new updater has to be inserted into this nesting to take
        // part.
        return BinarySwitchUpdater(
            MeterUpdater(
                MultiLevelSwitchUpdater(
                    BinarySensorUpdater(
                        MultilevelSensorUpdater(
                            ColorDimmerUpdater(
                                ThermostatUpdater(
                                    BatteryUpdater()
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
