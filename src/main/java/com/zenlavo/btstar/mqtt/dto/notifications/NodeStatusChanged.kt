/*
 * Gson-mapped notification about a node's status, carrying a raw integer state and the node
 * address as a string. Unlike ItemFileldUpdated and ZWChannelSensorValueUpdate, it does not
 * implement ChannelNotification. Its address is reached through Params instead, where it is parsed
 * on demand.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress

data class NodeStatusChanged(
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("params")
        val params: Params
) : BaseNotification {

    override fun toString(): String {
        return "NodeStatusChanged(type='$type', name='$name', params=$params)"
    }

    companion object {
        const val CLASS_ID = "notif_Node.StatusChanged"
    }

    data class Params(
            @SerializedName("state")
            val state: Int,
            @SerializedName("address")
            val address: String
    ) {

        /**
         * Only code in the same module can call this, and it parses the address string again on
         * each call.
         */
        internal fun getDeviceAddress(): DeviceAddress =
                DeviceAddress.parseDeviceAddress(address)
    }
}
