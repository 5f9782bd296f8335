/*
 * One chart point: x and y values plus the text shown for x.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class TimeChartItem(
    val x: Float,
    val y: Float,
    val xLabel: String
)
