/*
 * Passive infrared sensitivity choices, ordered from DISABLED through LOW and MIDDLE to HIGH.
 */
package com.zenlavo.smartcamera.model

enum class CameraPIRSensitivity {
    DISABLED,
    LOW,
    MIDDLE,
    HIGH
}
