/*
 * Holds one device's overview: its name, type and icon link plus three chart lists, where time
 * entries are title and minute pairs.
 */
package com.zenlavo.parentalcontrol.model.supervision

/**
 * Each chart list must contain every element of the other's and the reverse, so repeat counts are
 * ignored too: [a, a, b] equals [a, b].
 */
data class SupervisionOverviewApiModel(
    val deviceName: String,
    val deviceType: String,
    val iconUrl: String,
    val timeChartItems: List<TimeChartItemApiModel>,
    val socialChartItems: List<SocialChartItem>,
    val webChartItems: List<WebChartItem>,
) {
    // Chart lists are compared by content regardless of order.
    override fun equals(other: Any?): Boolean =
        other is SupervisionOverviewApiModel &&
            deviceName == other.deviceName &&
            deviceType == other.deviceType &&
            iconUrl == other.iconUrl &&
            timeChartItems.containsAll(other.timeChartItems) &&
            other.timeChartItems.containsAll(timeChartItems) &&
            socialChartItems.containsAll(other.socialChartItems) &&
            other.socialChartItems.containsAll(socialChartItems) &&
            webChartItems.containsAll(other.webChartItems) &&
            other.webChartItems.containsAll(webChartItems)
}
