package com.zenlavo.parentalcontrol.api.model.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One home-network device as the parental-control API lists it; is_active is 1 when online.
 */
@Serializable
data class DeviceResponse(
    @SerialName("device_id")
    val deviceId: Long,
    @SerialName("device_macid")
    val macId: String,
    @SerialName("device_ip")
    val ip: String,
    @SerialName("device_name")
    val name: String,
    @SerialName("device_type")
    val type: String,
    @SerialName("icon_url")
    val iconUrl: String = "",
    @SerialName("is_device_blockable")
    val isBlockable: Boolean,
    @SerialName("is_active")
    val online: Int,
    @SerialName("color_code")
    val healthColor: String = ""
)
