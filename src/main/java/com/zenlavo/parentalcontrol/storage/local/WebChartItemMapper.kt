/*
 * Maps a web-chart row to its category tag and count, narrowed to Int; the device and day columns
 * are dropped.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

internal object WebChartItemMapper {
    operator fun invoke(deviceMacId: String, localDeviceId: Long, daysOffset: Long, categoryTag: String, count: Long): WebChartItem {
        return WebChartItem(categoryTag, count.toInt())
    }
}
