/*
 * Camera call states as SmartEvent values: Idle carries no data, while Ringing and InProgress each
 * carry a camera id and password.
 */
package com.zenlavo.gateway.model.calls

import com.zenlavo.gateway.model.event.SmartEvent

interface CameraCallStateEvent : SmartEvent {

    object Idle : CameraCallStateEvent

    data class Ringing(
        val cameraId: String,
        val password: String,
    ) : CameraCallStateEvent

    data class InProgress(
        val cameraId: String,
        val password: String,
    ) : CameraCallStateEvent
}
