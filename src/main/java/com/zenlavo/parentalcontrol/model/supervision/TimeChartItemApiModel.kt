/*
 * A title paired with whole minutes spent, one time chart entry.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class TimeChartItemApiModel(
    val title: String,
    val spentMinutes: Long,
)
