/*
 * Maps a time-chart row to its category tag and spent minutes; the device and day columns are left
 * out of the item.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.TimeChartItemApiModel

internal object TimeChartItemMapper {
    operator fun invoke(
        deviceMacId: String,
        localDeviceId: Long,
        daysOffset: Long,
        categoryTag: String,
        spentMinutes: Long
    ): TimeChartItemApiModel {
        return TimeChartItemApiModel(categoryTag, spentMinutes)
    }
}
