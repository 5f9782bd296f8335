/*
 * Activities plus title and minute chart entries, without a stored minute total.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class TimeSupervisionApiModel(
    val activities: List<TimeActivity>,
    val chartItems: List<TimeChartItemApiModel>
)
