package com.zenlavo.smartcamera.model

/**
 * Camera battery and PIR configuration.
 */
data class CameraSettings(
    val batteryLevel: Int?,
    val batteryIsCharging: Boolean = false,
    val adjustablePir: Boolean = false,
    val pirSensitivity: CameraPIRSensitivity?
)
