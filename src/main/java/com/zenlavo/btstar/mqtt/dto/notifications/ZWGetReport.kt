/*
 * Has the same shape as ZWDeviceReport but is a separate type with its own CLASS_ID, so a
 * get-report notification can be told apart from a device report even though both carry one
 * Update.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

data class ZWGetReport(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    //Event details
    @SerializedName("update") val update: Update
) : ChannelNotification {

    override val deviceAddress: DeviceAddress
        get() = update.deviceAddress

    /**
     * Prints only the three constructor fields and leaves out deviceAddress, which is derived from
     * update.
     */
    override fun toString(): String {
        return "ZWGetReport(type='$type', name='$name', update=$update)"
    }

    companion object {
        const val CLASS_ID = "notif_ZW.GetReport"
    }
}
