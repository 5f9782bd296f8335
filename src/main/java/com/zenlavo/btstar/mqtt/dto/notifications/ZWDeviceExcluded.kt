/*
 * Gson payload listing the addresses of excluded devices; getExcludedDevicesNodes turns each
 * address into a node number and skips addresses too short to hold one.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWDeviceExcluded(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("params")
    val params: Params,
): BaseNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.DeviceExcluded"
    }

    // The node id is the fifth "/"-separated segment of each address
    fun getExcludedDevicesNodes(): List<Int> = params.addresses.mapNotNull {
        // For example, "a/b/c/d/5" gives 5, while "a/b" gives null and is skipped; a non-numeric
        // segment makes toInt throw.
        it.split("/").getOrNull(4)?.toInt()
    }

    override fun toString(): String {
        return "ZWDeviceExcluded(type='$type', name='$name', params=$params)"
    }

    data class Params(
        @SerializedName("addresses")
        val addresses: List<String>,
    )
}
