/*
 * Serializable chart entry pairing a title with an integer seconds count.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.Serializable

@Serializable
data class TimeChartItemResponse(
    val title: String,
    val seconds: Int
)
