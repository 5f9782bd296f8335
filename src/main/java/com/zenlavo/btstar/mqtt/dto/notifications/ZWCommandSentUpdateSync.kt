/*
 * Gson payload for a sent command that carries a channel Update; its device address comes from
 * that Update instead of from a Params block.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

data class ZWCommandSentUpdateSync(
    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("update")
    val update: Update
): ChannelNotification {
    companion object {
        const val CLASS_ID = "notif_ZW.CommandSent.UpdateSync"
    }

    /**
     * This is delegated, so address handling follows the responses.channels Update type.
     */
    override val deviceAddress: DeviceAddress
        get() = update.deviceAddress

    override fun toString(): String {
        return "ZW.CommandSent.UpdateSync(type='$type', name='$name', update=$update)"
    }
}
