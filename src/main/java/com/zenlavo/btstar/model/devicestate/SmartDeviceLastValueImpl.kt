/*
 * Gson fills this from the JSON keys "value" and "timestamp", giving one reading and its time as a
 * SmartDeviceLastValue.
 */
package com.zenlavo.btstar.model.devicestate

import com.google.gson.annotations.SerializedName
import com.zenlavo.gateway.model.devicestate.SmartDeviceLastValue
import java.util.Date

data class SmartDeviceLastValueImpl(
   @SerializedName("value")
    override val value: Float,
    @SerializedName("timestamp")
    override val date: Date
): SmartDeviceLastValue
