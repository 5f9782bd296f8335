/*
 * Gson-mapped holder for a device's last reported reading: a timestamp string and a float value.
 */
package com.zenlavo.btstar.http.model.sensorvalues

import com.google.gson.annotations.SerializedName

data class SmartDeviceLastValueDto(@SerializedName("timestamp") val timestamp : String,
                                   @SerializedName("value") val value : Float)
