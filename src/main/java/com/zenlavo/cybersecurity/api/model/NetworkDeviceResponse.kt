/*
 * Describes one network device decoded from JSON, with each snake_case key mapped to a Kotlin
 * property.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only icon_url may be missing, in which case it falls back to empty; any other absent key makes
 * decoding fail.
 */
@Serializable
data class NetworkDeviceResponse(
    @SerialName("device_id")
    val id: Long,
    @SerialName("device_macid")
    val macId: String,
    @SerialName("device_ip")
    val ip: String,
    @SerialName("device_name")
    val name: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("icon_url")
    val iconUrl: String = "",
    @SerialName("is_device_blockable")
    val isBlockable: Boolean,
    @SerialName("is_active")
    val online: Int,
    @SerialName("color_code")
    val healthColor: String
)
