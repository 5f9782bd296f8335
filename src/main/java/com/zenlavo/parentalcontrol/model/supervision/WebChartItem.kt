/*
 * Holds one chart entry: a title label and its count.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class WebChartItem(
    val title: String,
    val count: Int,
)
