/*
 * Summarizes one device's supervision data: its name and type, the total minutes spent, and its
 * time, social and web chart items.
 */
package com.zenlavo.parentalcontrol.model.supervision

data class SupervisionOverview(
    val deviceName: String,
    val deviceType: String,
    val totalSpentMinutes: Long,
    val timeChartItems: List<TimeChartItem>,
    val socialChartItems: List<SocialChartItem>,
    val webChartItems: List<WebChartItem>
)
