/*
 * Builds the app's repositories as Dagger singletons on top of the network objects from
 * NetworkModule and the creators and CommandFactory supplied elsewhere. DeviceRepository has no
 * dependencies and is passed into the energy, scene, room, macro and schedule repositories, so
 * they all work on the same device instance. SceneRepository is in turn fed into the macro and
 * schedule repositories. MQTT-based repositories receive RequestSender and NotificationProvider,
 * while device states, energy use and camera calls go through HTTP senders or APIs. Dagger builds
 * each repository after its dependencies, so no two repositories may require each other.
 */
package com.zenlavo.btstar.di

import com.zenlavo.btstar.GatewayScope
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.creators.SmartMacrosCreator
import com.zenlavo.btstar.creators.SmartRoomsCreator
import com.zenlavo.btstar.creators.SmartScenesCreator
import com.zenlavo.btstar.creators.SmartSchedulesCreator
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender
import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.repositories.CameraCallRepository
import com.zenlavo.btstar.repositories.DeviceRepository
import com.zenlavo.btstar.repositories.DeviceStatesRepository
import com.zenlavo.btstar.repositories.EnergyUsageRepository
import com.zenlavo.btstar.repositories.EventsRepository
import com.zenlavo.btstar.repositories.MacrosRepository
import com.zenlavo.btstar.repositories.RoomRepository
import com.zenlavo.btstar.repositories.SceneRepository
import com.zenlavo.btstar.repositories.ScheduleRepository
import com.zenlavo.gateway.commands.CommandFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoriesModule {

    /**
     * Takes no arguments; the singleton scope is what makes every repository below share this one
     * instance.
     */
    @Provides
    @Singleton
    internal fun provideDeviceRepository(): DeviceRepository {
        return DeviceRepository()
    }

    /**
     * Device states are loaded through the HTTP sensor history sender, not MQTT.
     */
    @Provides
    @Singleton
    internal fun provideDeviceStatesRepository(iotCloudRequestSender: SensorHistoryRequestSender): DeviceStatesRepository {
        return DeviceStatesRepository(iotCloudRequestSender)
    }

    /**
     * Needs RoomRepository, so creating it also creates the room repository along with its MQTT
     * dependencies.
     */
    @Provides
    @Singleton
    internal fun provideEnergyUsageRepository(requestSender: EnergyUsageRequestSender,
                                              deviceRepository: DeviceRepository,
                                              roomRepository: RoomRepository): EnergyUsageRepository {
        return EnergyUsageRepository(requestSender, deviceRepository, roomRepository)
    }

    /**
     * Depends only on the MQTT notification stream.
     */
    @Provides
    @Singleton
    internal fun provideEventsRepository(notificationProvider: NotificationProvider): EventsRepository {
        return EventsRepository(notificationProvider)
    }

    /**
     * Gets both the MQTT request path and the notification stream, plus CommandFactory and the
     * scene creator.
     */
    @Provides
    @Singleton
    internal fun provideScenesRepository(requestSender: RequestSender,
                                              commandFactory: CommandFactory,
                                              deviceRepository: DeviceRepository,
                                              sceneCreator: SmartScenesCreator,
                                              notificationProvider: NotificationProvider): SceneRepository {
        return SceneRepository(requestSender, commandFactory, deviceRepository, sceneCreator, notificationProvider)
    }

    /**
     * Arguments are passed in the same order as the constructor expects.
     */
    @Provides
    @Singleton
    internal fun provideRoomsRepository(commandFactory: CommandFactory,
                                        deviceRepository: DeviceRepository,
                                        requestSender: RequestSender,
                                        roomsCreator: SmartRoomsCreator,
                                        notificationProvider: NotificationProvider): RoomRepository {
        return RoomRepository(commandFactory, deviceRepository, requestSender, roomsCreator, notificationProvider)
    }
    /**
     * Receives the singleton SceneRepository, so macros see the same scene instance as the rest of
     * the app.
     */
    @Provides
    @Singleton
    internal fun provideMacrosRepository(commandFactory: CommandFactory,
                                        requestSender: RequestSender,
                                        deviceRepository: DeviceRepository,
                                        sceneRepository: SceneRepository,
                                        macrosCreator: SmartMacrosCreator,
                                        notificationProvider: NotificationProvider): MacrosRepository {
        return MacrosRepository(commandFactory, requestSender, deviceRepository, sceneRepository, macrosCreator, notificationProvider)
    }
    /**
     * Like macros, it shares the singleton SceneRepository and DeviceRepository.
     */
    @Provides
    @Singleton
    internal fun provideSchedulesRepository(commandFactory: CommandFactory,
                                         requestSender: RequestSender,
                                         deviceRepository: DeviceRepository,
                                         sceneRepository: SceneRepository,
                                         schedulesCreator: SmartSchedulesCreator,
                                         notificationProvider: NotificationProvider): ScheduleRepository {
        return ScheduleRepository(commandFactory, requestSender, deviceRepository, sceneRepository, schedulesCreator, notificationProvider)
    }

    /**
     * Named arguments keep the mixed types in the right slots; GatewayScope is referenced directly
     * rather than injected, so replacing the coroutine scope means editing this line instead of a
     * binding.
     */
    @Provides
    @Singleton
    internal fun provideCameraCallRepository(
            cameraRestApi: CameraRestApi,
            gatewayUidProvider: GatewayUidProvider,
            notificationProvider: NotificationProvider): CameraCallRepository {
        return CameraCallRepository(
                cameraRestApi = cameraRestApi,
                gatewayUidProvider = gatewayUidProvider,
                notificationProvider = notificationProvider,
                coroutineScope = GatewayScope)
    }
}
