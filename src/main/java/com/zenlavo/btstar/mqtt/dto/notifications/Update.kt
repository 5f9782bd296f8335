/*
 * Plain Gson-mapped record of an index, address, value and size; ZWChannelSensorValueUpdate uses
 * the responses.channels Update, not this one.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class Update(
    @SerializedName("index")
    val index: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("size")
    val size: Int
)
