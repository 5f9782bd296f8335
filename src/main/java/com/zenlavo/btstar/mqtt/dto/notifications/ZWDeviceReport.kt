/*
 * Wraps a Gson-decoded report that carries one Update, and exposes that update's device address
 * through ChannelNotification.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

data class ZWDeviceReport(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    //Event details
    @SerializedName("update") val update: Update
) : ChannelNotification {

    /**
     * The custom getter has no backing field, so the value is read from update each time and Gson
     * neither expects nor writes a JSON key for it.
     */
    override val deviceAddress: DeviceAddress
        get() = update.deviceAddress

    override fun toString(): String {
        return "ZWDeviceReport(type='$type', name='$name', update=$update)"
    }

    companion object {
        const val CLASS_ID = "notif_ZW.DeviceReport"
    }
}
