/*
 * Holds a decoded time-supervision result: activity entries plus chart items, which are read from
 * the JSON key time_chart_items.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeSupervisionResultResponse(
    val activities: List<TimeActivityResponse>,
    @SerialName("time_chart_items") val chartItems: List<TimeChartItemResponse>
)
