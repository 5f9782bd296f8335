/*
 * Gson payload for a device report notification carrying an Update; as a BaseNotification it
 * exposes no device address.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWConfigurationReport(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("update")
    val update: Update,
): BaseNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.DeviceReport"
    }
}
