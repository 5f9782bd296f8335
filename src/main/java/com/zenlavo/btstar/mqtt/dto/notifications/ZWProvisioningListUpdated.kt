/*
 * Holds a Gson-decoded provisioning list in which each entry carries a dsk, a status code, a name
 * and a boot mode.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName

data class ZWProvisioningListUpdated(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    //Event details
    @SerializedName("list") val params: List<Params>
) : BaseNotification {

    /**
     * The list arrives under the JSON key list but is exposed as params, and each entry's status
     * is read from provision_status.
     */
    data class Params(
        @SerializedName("dsk") val dsk: String,
        @SerializedName("provision_status") val provisioningStatus: Int,
        @SerializedName("name") val name: String,
        @SerializedName("boot_mode") val bootMode: String,
    )

    /**
     * Two identifiers, one with a notif_ prefix and one with a resp_ prefix, both name this same
     * class.
     */
    companion object {
        const val NOTIF_CLASS_ID = "notif_ZW.ProvisionList.Report"
        const val RESP_CLASS_ID = "resp_ZW.ProvisionList.Report"
    }
}
