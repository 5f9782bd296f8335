/*
 * Orders blocked websites newest first. The arguments are swapped, so a larger dateMillis sorts
 * ahead, and equal dates compare as 0.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

class BlockedWebsitesDateComparator : Comparator<BlockedWebsite> {
    override fun compare(
        first: BlockedWebsite,
        second: BlockedWebsite
    ) = compareValues(second.dateMillis, first.dateMillis)
}
