/*
 * Holds one threat record decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to camelCase properties.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the seven non-null fields is missing, while the nullable ones default
 * to null; userAgent and priority are read under their own property names.
 */
@Serializable
data class ThreatRecordResponse(
    var userAgent: String? = null,
    @SerialName("device_id") val deviceId: Long,
    @SerialName("src_ip") val srcIp: String,
    @SerialName("router_macid") val routerMacid: String,
    @SerialName("intrusion_url") val intrusionUrl: String,
    @SerialName("attack_date") val attackDate: String,
    @SerialName("sig_name") val sigName: String,
    @SerialName("device_macid") val deviceMacid: String,
    @SerialName("connected_devices") var connectedDevices: Int? = null,
    @SerialName("device_ip") var deviceIp: String? = null,
    @SerialName("dest_port") var destPort: String? = null,
    @SerialName("conn_type") var connType: String? = null,
    @SerialName("device_os") var deviceOs: String? = null,
    @SerialName("src_port") var srcPort: String? = null,
    var priority: String? = null
)
