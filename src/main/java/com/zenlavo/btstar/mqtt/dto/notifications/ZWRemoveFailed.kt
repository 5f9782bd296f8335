/*
 * Holds a notification whose JSON keys type, name and params map through Gson's SerializedName,
 * with params nesting node_id and code.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWRemoveFailed(
    @SerializedName("type") var type: String,
    @SerializedName("name") var name: String,
    @SerializedName("params") var params: Params
) : BaseNotification {
    data class Params(
        @SerializedName("node_id") var nodeId: Int,
        @SerializedName("code") var code: Int)

    override fun toString(): String {
        return "ZWRemoveFailed(type='$type', name='$name', params=$params)"
    }

    companion object {
        /**
         * Compile-time identifier for this notification class, separate from the per-instance JSON
         * fields.
         */
        const val CLASS_ID = "notif_ZW.RemoveFailed"
    }
}
