/*
 * Holds one device's web activity and chart items, compared as sets.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class WebSupervision(val activities: List<WebActivity>, val chartItems: List<WebChartItem>) {
    /**
     * Containment both ways ignores order and repeats, so lists [a, a, b] and [b, a] count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is WebSupervision
                && activities.containsAll(other.activities)
                && other.activities.containsAll(activities)
                && chartItems.containsAll(other.chartItems)
                && other.chartItems.containsAll(chartItems)
    }
}
