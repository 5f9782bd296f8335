/*
 * Runs the given time-activity query and returns its rows ordered by startDateMillis, latest
 * first; rows with equal start times keep query order.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.squareup.sqldelight.Query
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

internal class SortedTimeActivities(
    private val timeActivitiesQuery: Query<TimeActivity>
) {
    suspend operator fun invoke(): List<TimeActivity> =
        timeActivitiesQuery.executeAsList().sortedByDescending { it.startDateMillis }
}
