package com.zenlavo.gateway.model.devicestate

import com.zenlavo.gateway.model.device.SensorUnit

import java.util.Date

/**
 * One reading of a device; getSensorUnit may be null, so check before converting getValue.
 */
interface SmartDeviceState {

    fun getDeviceId(): String

    fun getTimestamp(): Date

    fun getValue(): Float

    fun getSensorUnit(): SensorUnit?

    fun getBinarySensorEventText(): String
}
