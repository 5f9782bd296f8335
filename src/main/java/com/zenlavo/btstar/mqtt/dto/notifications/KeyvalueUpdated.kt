/*
 * Gson-mapped notification naming a key-value entry that changed; its Params holds only the key,
 * not the new value.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so an instance can change after parsing, and that also changes its equals
 * and hashCode results.
 */
data class KeyvalueUpdated(
        @SerializedName("type")
        var type: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("params")
        var params: Params
) : BaseNotification {

    override fun toString(): String {
        return "KeyvalueUpdated(type='$type', name='$name', params=$params)"
    }

    data class Params(
            @SerializedName("key")
            var updatedKey: String
    )

    companion object {
        const val CLASS_ID = "notif_KV.Updated"
    }
}
