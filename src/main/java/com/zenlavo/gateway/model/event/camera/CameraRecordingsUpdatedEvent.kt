/*
 * Camera event that adds a timestamp Date to the inherited deviceId.
 */
package com.zenlavo.gateway.model.event.camera

import java.util.Date

interface CameraRecordingsUpdatedEvent : SmartCameraEvent {
    val timestamp: Date
}
