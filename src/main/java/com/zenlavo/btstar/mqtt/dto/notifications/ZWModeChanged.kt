/*
 * Holds a Gson-decoded notification that reports a mode change, with the new mode carried in
 * params and decoded into the Mode enum.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWModeChanged(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    //Event details
    @SerializedName("params") val params: Params
) : BaseNotification {

    override fun toString(): String {
        return "ZWModeChanged(type='$type', name='$name', params=$params)"
    }

    data class Params(
        @SerializedName("mode") val mode: Mode
    )

    /**
     * Each constant is read from the lower-case JSON string in its SerializedName, so
     * "querying_final" decodes to QUERYING_FINAL. Gson gives null for a string that is not listed
     * here.
     */
    enum class Mode {
        @SerializedName("including")
        INCLUDING,

        @SerializedName("discovered")
        DISCOVERED,

        @SerializedName("querying")
        QUERYING,

        @SerializedName("querying_final")
        QUERYING_FINAL,

        @SerializedName("excluding")
        EXCLUDING,

        @SerializedName("abort")
        ABORT,

        @SerializedName("resetting")
        RESETTING,

        @SerializedName("resetted")
        RESETTED
    }

    companion object {
        const val CLASS_ID = "notif_ZW.ModeChanged"
    }
}
