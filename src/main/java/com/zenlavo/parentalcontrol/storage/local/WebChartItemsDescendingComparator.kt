/*
 * Orders web-chart items by count, highest first; for counts 7 and 3, compareValues(3, 7) is
 * negative.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

class WebChartItemsDescendingComparator : Comparator<WebChartItem> {

    override fun compare(o1: WebChartItem, o2: WebChartItem): Int =
        compareValues(o2.count, o1.count)
}
