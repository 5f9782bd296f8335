/*
 * Holds a Gson-decoded notification that lists the addresses of excluded devices, and implements
 * BaseNotification under the CLASS_ID string.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWDeviceExcludedNotChildren(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    //Event details
    @SerializedName("params") val params: Params
) : BaseNotification {

    /**
     * Quotes the two strings and uses the nested data class's own text for params, giving for
     * example ZWDeviceExcludedNotChildren(type='a', name='b', params=Params(addresses=[x, y])).
     */
    override fun toString(): String {
        return "ZWDeviceExcludedNotChildren(type='$type', name='$name', params=$params)"
    }

    data class Params(
        @SerializedName("addresses") val addresses: List<String>
    )

    companion object {
        const val CLASS_ID = "notif_ZW.DeviceExcludedNotChildren"
    }
}
