/*
 * Gson-mapped reply that holds a single result string, tagged with its own CLASS_ID.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class SysConfigUpdated(
        @SerializedName("result")
        val result: String) : BaseNotification {

    companion object {
        const val CLASS_ID = "wizard_sysconf"
    }
}
