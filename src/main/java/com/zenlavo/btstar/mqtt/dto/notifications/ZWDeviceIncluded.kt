/*
 * Holds a Gson-decoded notification for an included device, with an interview flag, a node id and
 * the device's channel list. It is a plain class, so equality is by identity and toString is the
 * default one.
 */
package com.zenlavo.btstar.mqtt.dto.notifications

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.channels.Channel

class ZWDeviceIncluded(
    @SerializedName("type") val type: String,
    //Event name
    @SerializedName("name") val name: String,
    @SerializedName("interview_complete") val interviewComplete: Int,
    @SerializedName("nodeid") val nodeid: Int,
    //Event details
    @SerializedName("params") val params: Params
) : BaseNotification {

    /**
     * This nodeid is read from its own JSON key, separate from the top-level nodeid, and nothing
     * here checks that the two match.
     */
    data class Params(
        @SerializedName("nodeid") val nodeid: Int,
        @SerializedName("channels") val channels: List<Channel>
    )

    companion object {
        const val CLASS_ID = "notif_ZW.DeviceIncluded"
    }
}
