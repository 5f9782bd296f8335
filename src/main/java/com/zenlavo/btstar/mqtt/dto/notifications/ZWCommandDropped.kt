/*
 * Holds a dropped-command notification decoded by Gson; it reuses ZWCommandSent.Params and exposes
 * the address parsed from them as its channel device address.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress

data class ZWCommandDropped(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("params")
    val params: ZWCommandSent.Params,
) : ChannelNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.CommandDropped"
    }

    /**
     * The getter caches nothing, so each read parses params.address again.
     */
    override val deviceAddress: DeviceAddress
        get() = params.deviceAddress

    override fun toString(): String {
        return "ZW.CommandDropped(type='$type', name='$name', params=$params)"
    }
}
