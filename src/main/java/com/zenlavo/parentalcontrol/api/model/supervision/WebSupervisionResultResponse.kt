/*
 * Holds the activity and chart lists decoded from supervision results.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so both keys must be present when decoding.
 */
@Serializable
data class WebSupervisionResultResponse(
    val activities: List<WebActivityResponse>,
    @SerialName("web_chart_items")
    val chartItems: List<WebChartItemResponse>
)
