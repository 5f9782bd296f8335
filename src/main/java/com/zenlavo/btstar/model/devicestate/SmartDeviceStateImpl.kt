/*
 * A device reading as a SmartDeviceState; Gson maps the JSON keys "id", "timestamp", "unit" and
 * "value" to their fields, and the unit may be null.
 */
package com.zenlavo.btstar.model.devicestate

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.devicestate.SmartDeviceState
import java.util.Date

/**
 * binarySensorEventText has no SerializedName, so under default Gson settings it is matched by its
 * field name.
 */
data class SmartDeviceStateImpl(
    @SerializedName("id")
    override val deviceId: String,
    @SerializedName("timestamp")
    override val timestamp: Date,
    @SerializedName("unit")
    override val sensorUnit: SensorUnit?,
    @SerializedName("value")
    override val value: Float,
    override val binarySensorEventText: String?
): SmartDeviceState
