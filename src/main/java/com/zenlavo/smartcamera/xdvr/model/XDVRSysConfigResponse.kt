/*
 * Holds a system-config reply decoded with kotlinx.serialization: result, call id and nested
 * params.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class XDVRSysConfigResponse(
    val result: String,
    val params: Params,
    val callid: Int
) {
    /**
     * SerialName maps JSON keys battery_level and PIR_sensor here; both stay strings.
     */
    @Serializable
    data class Params(
        @SerialName("battery_level")
        val batteryRate: String,
        @SerialName("PIR_sensor")
        val pirSensitivity: String
    )
}
