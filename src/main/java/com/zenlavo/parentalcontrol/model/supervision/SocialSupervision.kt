/*
 * Groups social activities with social chart items, and compares instances with both lists treated
 * as unordered.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class SocialSupervision(
    val activities: List<SocialActivity>,
    val chartItems: List<SocialChartItem>,
) {
    /**
     * Each list must hold every element of the other, so order and repeats are ignored. For
     * example, activities [A, B] match [B, A, B].
     */
    override fun equals(other: Any?): Boolean {
        return other is SocialSupervision
                && activities.containsAll(other.activities)
                && other.activities.containsAll(activities)
                && chartItems.containsAll(other.chartItems)
                && other.chartItems.containsAll(chartItems)
    }

    override fun hashCode(): Int {
        var result = activities.hashCode()
        result = 31 * result + chartItems.hashCode()
        return result
    }
}
