/*
 * Serializable snapshot mapping the battery_level and PIR_sensor JSON keys onto string properties.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class XDVRSettingsModel(
    @SerialName("battery_level")
    val batteryRate: String,
    @SerialName("PIR_sensor")
    val pirSensitivity: String,
)
