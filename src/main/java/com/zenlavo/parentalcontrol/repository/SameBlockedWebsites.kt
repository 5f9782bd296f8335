package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

/**
 * Checks if the blocked websites list is the same excluding order of items.
 *
 * @param old current blocked websites list
 * @param new new blocked websites list
 * @return true if the lists are the same, otherwise false
 */
internal object SameBlockedWebsites {
    /**
     * Duplicates are ignored: [a, a, b] and [a, b] compare as the same, since only membership is
     * checked.
     */
    operator fun invoke(old: List<BlockedWebsite>, new: List<BlockedWebsite>): Boolean {
        // Two-way containment relies on BlockedWebsite equality.
        return old.containsAll(new) && new.containsAll(old)
    }
}
