/*
 * Declares two coroutine streams, one of general smart events and one of camera events, each read
 * by collecting its Flow.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.event.SmartEvent
import com.zenlavo.gateway.model.event.camera.SmartCameraEvent
import kotlinx.coroutines.flow.Flow

interface EventsProvider {

    fun observeEvents(): Flow<SmartEvent>

    fun observeCameraEvents(): Flow<SmartCameraEvent>
}
