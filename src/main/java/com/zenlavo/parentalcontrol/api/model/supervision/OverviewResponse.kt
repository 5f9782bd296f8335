/*
 * Decodes a device's supervision summary: its name and type plus lists of web, time and social
 * chart items.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless every snake_case key is present.
 */
@Serializable
data class OverviewResponse(
    @SerialName("device_name")
    val deviceName : String,
    @SerialName("device_type")
    val deviceType : String,
    @SerialName("web_chart_items")
    val webChartItems: List<WebChartItemResponse>,
    @SerialName("time_chart_items")
    val timeChartItems: List<TimeChartItemResponse>,
    @SerialName("social_chart_items")
    val socialChartItems: List<SocialChartItemResponse>,
)
