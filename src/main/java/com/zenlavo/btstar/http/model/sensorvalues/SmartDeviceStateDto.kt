/*
 * Gson-mapped device state reading: a timestamp string, a float value, and the JSON field
 * subclass_id exposed as subClass.
 */
package com.zenlavo.btstar.http.model.sensorvalues

import com.google.gson.annotations.SerializedName

data class SmartDeviceStateDto(@SerializedName("timestamp") val timestamp : String,
                               @SerializedName("value") val value : Float,
                               @SerializedName("subclass_id") val subClass : Int)
