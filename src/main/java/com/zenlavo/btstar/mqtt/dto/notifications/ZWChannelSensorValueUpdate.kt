/*
 * Gson-mapped sensor value notification for a channel, whose device address comes from a nested
 * update object of the responses.channels Update type.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress

data class ZWChannelSensorValueUpdate(
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("update")
        val update: com.zenlavo.btstar.mqtt.dto.responses.channels.Update
) : ChannelNotification {

    /**
     * Delegates to update.deviceAddress on every read, with no caching here.
     */
    override val deviceAddress: DeviceAddress
        get() = update.deviceAddress

    override fun toString(): String {
        // The label matches CLASS_ID without its notif_ prefix rather than the class name.
        return "channel.sensorvalueUpdated(type='$type', name='$name', update=$update)"
    }

    companion object {
        const val CLASS_ID = "notif_channel.sensorvalueUpdated"
    }
}
