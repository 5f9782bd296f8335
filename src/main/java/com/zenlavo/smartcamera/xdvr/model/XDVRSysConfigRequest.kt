/*
 * Describes a serializable system-config query that by default requests battery level and PIR
 * sensor values.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The command field is serialized under the name cmd, and callid and response_topic must be
 * supplied because they have no defaults.
 */
@Serializable
data class XDVRSysConfigRequest(
    @SerialName("cmd") val command: String = "getsysconfig",
    val params: List<String> = listOf("battery_level", "PIR_sensor"),
    val callid: Int,
    val response_topic: String
)
