/*
 * Orders web activities by startDateMillis, newest first, because compareValues gets its arguments
 * swapped.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.supervision.WebActivity

class WebActivitiesDescendingComparator : Comparator<WebActivity> {

    override fun compare(o1: WebActivity, o2: WebActivity): Int =
        compareValues(o2.startDateMillis, o1.startDateMillis)
}
