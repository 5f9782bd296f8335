/*
 * Carries social activities and chart items; chartItems is read from the "social_chart_items" key,
 * and neither list has a default value.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialSupervisionResultResponse(
    val activities: List<SocialActivityResponse>,
    @SerialName("social_chart_items")
    val chartItems: List<SocialChartItemResponse>
)
