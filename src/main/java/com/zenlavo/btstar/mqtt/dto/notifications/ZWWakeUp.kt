/*
 * Holds a notification with the same type, name and params JSON layout as ZWRemoveFailed, except
 * that params carries only node_id.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWWakeUp(
    @SerializedName("type") var type: String,
    @SerializedName("name") var name: String,
    @SerializedName("params") var params: Params
) : BaseNotification {
    data class Params(
        @SerializedName("node_id") var nodeId: Int
    )

    override fun toString(): String {
        return "ZWWakeUp(type='$type', name='$name', params=$params)"
    }

    companion object {
        const val CLASS_ID = "notif_ZW.WakeUp"
    }
}
