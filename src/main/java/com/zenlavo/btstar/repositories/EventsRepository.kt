package com.zenlavo.btstar.repositories

import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.gateway.model.event.SmartEvent
import com.zenlavo.gateway.model.event.camera.SmartCameraEvent
import com.zenlavo.gateway.providers.EventsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asFlow

/**
 * Hands the gateway's parsed notifications on as events; camera events are the subset that names
 * a camera.
 */
class EventsRepository(
    private val notificationProvider: NotificationProvider
) : BaseRepository(), EventsProvider {

    /**
     * The Rx stream becomes a Flow that subscribes anew for each collector and ends when
     * collection stops.
     */
    override fun observeEvents(): Flow<SmartEvent> =
        notificationProvider.observeAllNotifications().asFlow()

    /**
     * Events of other types are dropped; only SmartCameraEvent instances pass.
     */
    override fun observeCameraEvents(): Flow<SmartCameraEvent> =
        observeEvents().filterIsInstance<SmartCameraEvent>()
}
