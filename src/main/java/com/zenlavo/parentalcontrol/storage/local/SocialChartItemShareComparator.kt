/*
 * Ranks chart items by share in descending order, because the comparison swaps its two arguments.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SocialChartItem

class SocialChartItemShareComparator : Comparator<SocialChartItem> {
    override fun compare(first: SocialChartItem, second: SocialChartItem) =
        compareValues(second.share, first.share)
}
