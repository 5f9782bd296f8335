/*
 * Holds one reading for a device id: a timestamp, a Float value, and a nullable SensorUnit and
 * binary-sensor event text.
 */
package com.zenlavo.gateway.model.devicestate

import com.zenlavo.gateway.model.device.SensorUnit

import java.util.Date

interface SmartDeviceState {

    val deviceId: String

    val timestamp: Date

    val value: Float

    val sensorUnit: SensorUnit?

    val binarySensorEventText: String?
}
