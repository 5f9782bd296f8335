/*
 * Carries a camera call's state string, camera_uid and password, mapped from JSON keys by Gson.
 */
package com.zenlavo.btstar.mqtt.dto.notifications.cameraNotifications

import com.google.gson.annotations.SerializedName

data class CameraCallStateNotification(
    @SerializedName("state") val state: String,
    @SerializedName("camera_uid") val cameraId: String,
    @SerializedName("password") val password: String
)
