/*
 * Orders social activities by startDateMillis, latest first, by comparing the second argument
 * against the first.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

class SocialActivityStartDateComparator : Comparator<SocialActivity> {
    override fun compare(first: SocialActivity, second: SocialActivity) =
        compareValues(second.startDateMillis, first.startDateMillis)
}
