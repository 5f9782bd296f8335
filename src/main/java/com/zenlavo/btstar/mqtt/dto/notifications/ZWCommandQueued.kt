/*
 * Gson payload for a queued command that shares ZWCommandSent.Params; unlike the sent and dropped
 * forms it exposes no device address and keeps the generated data-class toString.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSent.Params

data class ZWCommandQueued(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("params")
    val params: Params,
) : BaseNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.CommandQueued"
    }
}
