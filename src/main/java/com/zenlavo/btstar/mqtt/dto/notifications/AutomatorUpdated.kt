/*
 * Notification payload reporting that an automator item changed, built from the type, name and
 * params fields, with the changed key nested inside params.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class AutomatorUpdated(@SerializedName("type") var type: String,
                            @SerializedName("name") var name: String,
                            @SerializedName("params") var params: Params
) :
    BaseNotification {
    /**
     * The wire field key is exposed under the name updatedKey.
     */
    data class Params(
        @SerializedName("key") var updatedKey: String
    )

    override fun toString(): String {
        return "AutomatorUpdated(type='$type', name='$name', params=$params)"
    }

    companion object {
        /**
         * Identifier string for this notification kind; the class itself never reads it.
         */
        const val CLASS_ID = "notif_Automator.ItemUpdated"
    }

}
