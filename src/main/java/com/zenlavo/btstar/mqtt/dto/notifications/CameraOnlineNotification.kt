/*
 * DTO for a camera-online notification that also serves as a CameraOnlineEvent, so the parsed
 * payload can be passed on directly as a gateway event.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.event.camera.CameraOnlineEvent

data class CameraOnlineNotification(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("params") val params: Params
) : BaseNotification, CameraOnlineEvent {

    data class Params(@SerializedName("camera_id") val cameraId: String)

    /**
     * Computed on every read from params, so the device id always equals the parsed camera_id.
     */
    override val deviceId: String
        get() = params.cameraId

    override fun toString(): String {
        return "CameraOnline(type='$type', name='$name', params=$params)"
    }

    companion object {
        const val CLASS_ID = "event_camera_online"
    }
}
