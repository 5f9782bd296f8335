/*
 * Combines activity records, chart points and a minute total into one time summary.
 */
package com.zenlavo.parentalcontrol.model.supervision

/**
 * The list checks ignore how often an element repeats, so [a, a] equals [a]; the minute total must
 * match exactly.
 */
data class TimeSupervision(
    val activities: List<TimeActivity>,
    val chartItems: List<TimeChartItem>,
    val totalSpentMinutes: Long
) {
    // Lists are compared by content regardless of order.
    override fun equals(other: Any?): Boolean =
        other is TimeSupervision &&
            activities.containsAll(other.activities) &&
            other.activities.containsAll(activities) &&
            chartItems.containsAll(other.chartItems) &&
            other.chartItems.containsAll(chartItems) &&
            totalSpentMinutes == other.totalSpentMinutes
}
