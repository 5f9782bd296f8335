/*
 * Gson payload for a sent-command notification. Its nested Params holds the raw address string,
 * which is parsed on each read of deviceAddress so the outer ChannelNotification can name its
 * device. The dropped and queued notifications reuse Params.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress

data class ZWCommandSent(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("params")
    val params: Params,
): ChannelNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.CommandSent"
    }

    override val deviceAddress: DeviceAddress
        get() = params.deviceAddress

    override fun toString(): String {
        return "ZW.CommandSent(type='$type', name='$name', params=$params)"
    }

    data class Params(
        @SerializedName("address")
        val address: String,

        @SerializedName("name")
        val name: String,
    ) {
        /**
         * Recomputed on every access; internal limits it to this module.
         */
        internal val deviceAddress: DeviceAddress
            get() = DeviceAddress.parseDeviceAddress(address)
    }
}
