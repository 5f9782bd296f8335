/*
 * Serializable command whose cmd defaults to setsysconfig, sent with a call id and a response
 * topic.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class XDVRPIRRequestModel(
    @SerialName("cmd")
    val command: String = "setsysconfig",
    val params: Params,
    val callid: Int,
    val response_topic: String,
) {

    /**
     * Nested params object; its only key is PIR_sensor.
     */
    @Serializable
    data class Params(
        @SerialName("PIR_sensor")
        val pirSensitivity: String,
    )
}
