/*
 * A notification payload that holds one result string, which Gson maps from the JSON key "result".
 */
package com.smarthome.routerutil.model

import com.google.gson.annotations.SerializedName

data class SysConfigUpdated(
    @SerializedName("result")
    val result: String
) : BaseNotification {
    companion object {
        const val CLASS_ID = "wizard_sysconf"
    }
}
