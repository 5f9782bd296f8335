/*
 * Turns a camera call notification into a typed CameraCallStateEvent by matching its state against
 * three private constants; JvmName fixes the class name Java callers see.
 */
@file:JvmName("CameraCallStateNotificationKt")

package com.zenlavo.btstar.mqtt.dto.notifications.cameraNotifications

import com.zenlavo.gateway.model.calls.CameraCallStateEvent

fun CameraCallStateNotification.toCameraCallEvent(): CameraCallStateEvent =
    when (this.state) {
        STATE_INCOMING -> CameraCallStateEvent.Ringing(this.cameraId, this.password)
        STATE_IN_PROGRESS -> CameraCallStateEvent.InProgress(this.cameraId, this.password)
        // Idle takes no arguments, so cameraId and password are not carried over.
        STATE_IDLE -> CameraCallStateEvent.Idle
        else -> throw IllegalArgumentException("Unknown call state: ${this.state}")
    }

private const val STATE_IDLE = "idle"

private const val STATE_IN_PROGRESS = "in_progress"

private const val STATE_INCOMING = "incoming"
