/*
 * Pairs a chart label with its share as a float.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class SocialChartItem(
    val title: String,
    val share: Float
)
