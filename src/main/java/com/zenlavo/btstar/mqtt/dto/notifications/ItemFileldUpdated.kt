/*
 * Gson-mapped notification that reports changes to an item's fields and ties them to a device
 * through ChannelNotification. The nested Params carries the address plus optional fields, and
 * each of those is nullable, so a payload may hold any subset of title, always-on flag,
 * notification mode and secure state.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.SensorNotificationMode

data class ItemFileldUpdated(
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("params")
        val params: Params
) : ChannelNotification {

    /**
     * There is no backing field, so params.address is parsed again on every read.
     */
    override val deviceAddress: DeviceAddress
        get() = DeviceAddress.parseDeviceAddress(params.address)

    override fun toString(): String {
        return "ItemFileldUpdated(type='$type', name='$name', params=$params)"
    }

    /**
     * Here the JSON key "name" fills title, which is separate from the outer name field.
     */
    data class Params(
            @SerializedName("address")
            val address: String,
            @SerializedName("name")
            val title: String?,
            @SerializedName("is_always_on")
            val isAlwaysOn: Boolean?,
            @SerializedName("notification")
            val notification: SensorNotificationMode?,
            @SerializedName("secure_state")
            val secureState: Boolean?
    )

    companion object {
        const val CLASS_ID = "notif_Item.Field.Updated"
    }
}
