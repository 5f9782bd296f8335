/*
 * Ties the gateway's components to the MQTT connection: start connects the client and, in
 * GatewayScope, collects its connection state, calling startAll on every true value and stopAll on
 * every false one. The repositories, device creator and providers are thus started and stopped
 * through this collector, or stopped directly by stop. GatewayScope.init must have run before
 * start, because launch reads its lateinit context. stop and kill both cancel the collector, but
 * only stop also calls stopAll.
 */
package com.zenlavo.btstar

import android.util.Log
import com.zenlavo.btstar.creators.SmartDeviceCreator
import com.zenlavo.btstar.mqtt.AliveStatusProvider
import com.zenlavo.btstar.mqtt.GatewayModeProvider
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient
import com.zenlavo.btstar.repositories.DeviceStatesRepository
import com.zenlavo.btstar.repositories.EnergyUsageRepository
import com.zenlavo.btstar.repositories.EventsRepository
import com.zenlavo.btstar.repositories.MacrosRepository
import com.zenlavo.btstar.repositories.RoomRepository
import com.zenlavo.btstar.repositories.SceneRepository
import com.zenlavo.btstar.repositories.ScheduleRepository
import com.zenlavo.gateway.Gateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Connects to the gateway and makes all necessary initializations.
 */
internal class GatewayInitializer(
        private val notificationProvider: NotificationProvider,
        private val smartDeviceCreator: SmartDeviceCreator,
        private val roomsRepository: RoomRepository,
        private val deviceStatesRepository: DeviceStatesRepository,
        private val scenesRepository: SceneRepository,
        private val energyUsageRepository: EnergyUsageRepository,
        private val macrosRepository: MacrosRepository,
        private val scheduleRepository: ScheduleRepository,
        private val eventsRepository: EventsRepository,
        private val mqttApiClient: AbstractMqttApiClient,
        private val aliveStatusProvider: AliveStatusProvider,
        private val gatewayModeProvider: GatewayModeProvider,
        private val requestSender: RequestSender
) {
    companion object {
        private const val TAG = "GatewayInitializer"

        private val DEBUG = BuildConfig.DEBUG
    }

    /**
     * Collector of the connection state; null until start is called, and still set after it is
     * cancelled.
     */
    private var job: Job? = null

    fun start() {
        mqttApiClient.connect()
        job = GatewayScope.launch {
            // Start everything on connect, stop everything on disconnect
            mqttApiClient.getMqttConnectionState().collect { isConnected ->
                if (DEBUG) {
                    Log.d("mqtt connection status:", "isConnected: $isConnected")
                }
                // Each emission is acted on, so a repeated true value calls every start method
                // again.
                if (isConnected) {
                    startAll()
                } else {
                    stopAll()
                }
            }
        }
    }

    fun stop() {
        // Cancelling first keeps the collector from reacting to the disconnect, so stopAll is
        // called directly below instead.
        job?.cancel()
        mqttApiClient.disconnect()

        stopAll()
    }

    /**
     * Cancels collection and calls kill on the client, without calling stopAll on the components.
     */
    fun kill() {
        job?.cancel()
        mqttApiClient.kill()
    }

    fun observeAliveStatus(): Flow<Gateway.AliveStatus> = aliveStatusProvider.observeAliveStatus()

    /**
     * Rooms and the device creator start before the state, scene, macro, schedule, energy and
     * event repositories; the request sender and gateway mode provider start last.
     */
    private fun startAll() {
        roomsRepository.start()
        smartDeviceCreator.start()
        deviceStatesRepository.start()
        scenesRepository.start()
        macrosRepository.start()
        scheduleRepository.start()
        energyUsageRepository.start()
        eventsRepository.start()
        aliveStatusProvider.start()
        notificationProvider.start()
        requestSender.start()
        gatewayModeProvider.start()
    }

    /**
     * Stops in start order, except that the gateway mode provider stops before the notification
     * provider and request sender.
     */
    private fun stopAll() {
        roomsRepository.stop()
        smartDeviceCreator.stop()
        deviceStatesRepository.stop()
        scenesRepository.stop()
        macrosRepository.stop()
        scheduleRepository.stop()
        energyUsageRepository.stop()
        eventsRepository.stop()
        aliveStatusProvider.stop()
        gatewayModeProvider.stop()
        notificationProvider.stop()
        requestSender.stop()
    }
}
