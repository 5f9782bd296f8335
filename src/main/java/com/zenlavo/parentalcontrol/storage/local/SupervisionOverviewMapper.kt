/*
 * Builds a SupervisionOverviewApiModel from a device's name, type and icon plus three chart lists
 * fixed at construction. Its invoke signature has the shape of the row mapper that the overview
 * query takes.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SocialChartItem
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeChartItemApiModel
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

internal class SupervisionOverviewMapper(
    private val timeChartItems: List<TimeChartItemApiModel>,
    private val socialChartItems: List<SocialChartItem>,
    private val webChartItems: List<WebChartItem>
) {
    operator fun invoke(
        deviceMacId: String,
        localDeviceId: Long,
        daysOffset: Long,
        deviceName: String,
        deviceType: String,
        iconUrl: String
    ): SupervisionOverviewApiModel {
        // The MAC id, local device id and day offset arguments are accepted, but only deviceName,
        // deviceType and iconUrl reach the model alongside the stored lists.
        return SupervisionOverviewApiModel(
            deviceName,
            deviceType,
            iconUrl,
            timeChartItems,
            socialChartItems,
            webChartItems
        )
    }
}
