package com.zenlavo.smartcamera.model

import java.io.Serializable

data class VStarCameraModel(
    val ipAddress: String,
    val portNumber: String,
    val deviceId: String,
    val systemVersion: String
): Serializable {
    /**
     * Low power devices are recognised by the third dot-separated part of the system version.
     */
    fun isLowPowerDevice() = ("30" to "220").toList().contains(systemVersion.split(".").getOrElse(2) { "" })
}
