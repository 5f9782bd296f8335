/*
 * DTO for a camera-recordings-updated notification that also acts as a
 * CameraRecordingsUpdatedEvent. The event's device id and timestamp are not stored separately;
 * each read derives them from the nested params, which hold the camera id and the raw date text.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.convertToLocalDate
import com.zenlavo.gateway.model.event.camera.CameraRecordingsUpdatedEvent
import java.util.Date

data class CameraRecordingsUpdatedNotification(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("params") val params: Params
) : BaseNotification, CameraRecordingsUpdatedEvent {

    data class Params(
        @SerializedName("camera_id") val cameraId: String,
        @SerializedName("date") val date: String
    )

    override val deviceId: String
        get() = params.cameraId

    /**
     * Parses the date string again on each access through convertToLocalDate; because of the !!, a
     * null result throws NullPointerException here instead of reaching the caller.
     */
    override val timestamp: Date
        get() = params.date.convertToLocalDate()!!

    override fun toString(): String {
        return "CameraRecordingsUpdated(type='$type', name='$name', params=$params)"
    }

    companion object {
        const val CLASS_ID = "event_camera_recordings_updated"
    }
}
