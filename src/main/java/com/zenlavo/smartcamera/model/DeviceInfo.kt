/*
 * Holds a device's battery level, charging flag and whether its PIR is adjustable.
 */
package com.zenlavo.smartcamera.model

data class DeviceInfo(val batteryLevel: Int, val batteryIsCharging: Boolean, val adjustablePir: Boolean)
