package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// API'ye olan parametreler
// start_datetime -> float
@Serializable
data class TimeActivityResponse(
    val id: Long,
    @SerialName(value = "device_name") val deviceName: String,
    @SerialName(value = "device_macid") val deviceMacId: String,
    @SerialName(value = "device_id") val deviceId: Long,
    @SerialName(value = "device_type") val deviceType: String,
    @SerialName(value = "icon_url") val iconUrl: String = "",
    @SerialName(value = "start_datetime") val startDatetime: Float,
    @SerialName(value = "end_datetime") val endDatetime: Float,
    @SerialName(value = "readable_start_datetime") val readableStartDatetime: String,
    @SerialName(value = "readable_end_datetime") val readableEndDatetime: String,
    @SerialName(value = "is_device_blockable") var isDeviceBlockable: Boolean
)
