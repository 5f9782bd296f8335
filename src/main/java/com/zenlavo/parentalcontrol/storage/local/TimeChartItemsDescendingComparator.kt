/*
 * Orders time-chart items by spentMinutes, largest first, by passing swapped arguments to
 * compareValues; 30 sorts before 10.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.TimeChartItemApiModel

class TimeChartItemsDescendingComparator : Comparator<TimeChartItemApiModel> {

    override fun compare(o1: TimeChartItemApiModel, o2: TimeChartItemApiModel): Int =
        compareValues(o2.spentMinutes, o1.spentMinutes)
}
