/*
 * Serializable chart entry that pairs a web title with its count.
 */
package com.zenlavo.parentalcontrol.api.model.supervision

import kotlinx.serialization.Serializable

@Serializable
data class WebChartItemResponse(
    val title: String,
    val count: Int
)
