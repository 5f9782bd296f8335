/*
 * DTO for a camera-list-changed notification that carries the full current list of cameras, each
 * with its model, title, credentials, battery level and streaming details. Unlike the other
 * notification DTOs in this package, it implements SmartEvent directly rather than through
 * BaseNotification. Its toString relies on the toString of Params and Camera, so the password
 * stays masked when the event is logged.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.event.SmartEvent

data class CamerasUpdated(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("params") val params: Params
) : SmartEvent {

    /**
     * Gson fills cameras from the JSON array stored under the cameras key.
     */
    data class Params(
        @SerializedName("cameras")
        val cameras: List<Camera>
    )

    /**
     * Property names follow the dev_ wire names, and the fields that may be absent from the
     * payload are declared nullable.
     */
    data class Camera(
        @SerializedName("dev_uid") val uid: String,
        @SerializedName("dev_model") val dev_model: Int,
        @SerializedName("dev_title") val title: String,
        @SerializedName("dev_password") val password: String,
        @SerializedName("dev_battery_level") val batteryLevel: String,
        @SerializedName("dev_notifications_enabled") val isNotificationsEnabled: Boolean,
        @SerializedName("snapshot_url") val snapshotUrl: String?,
        @SerializedName("is_streaming") val isStreaming: Boolean?,
        @SerializedName("dev_model_name") val modelName: String?
    ) {
        /**
         * Writes *** in place of the password, so logging a camera or the whole list never prints
         * the credential.
         */
        override fun toString(): String =
            "Camera(uid=$uid, dev_model=$dev_model, title=$title, password=***, batteryLevel=$batteryLevel, isNotificationsEnabled=$isNotificationsEnabled, snapshotUrl=$snapshotUrl, isStreaming=$isStreaming, modelName=$modelName)"
    }

    companion object {
        const val CLASS_ID = "event_camera_list_changed"
    }

    /**
     * Includes params; each camera's password is masked in the output.
     */
    override fun toString(): String {
        return "CamerasUpdated(type=$type, name=$name, params=$params)"
    }
}
