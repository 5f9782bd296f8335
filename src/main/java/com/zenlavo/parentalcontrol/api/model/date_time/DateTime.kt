package com.zenlavo.parentalcontrol.api.model.date_time

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Start of a supervision period: local midnight [daysOffset] days before today. [utcString] is that
 * moment in UTC, ISO-8601, as the API's from_date.
 */
sealed class DateTime(val daysOffset: Int) {
    /**
     * Computed on each read, so it moves on at local midnight and follows time-zone changes.
     */
    val utcString: String
        get() {
            val zone = TimeZone.currentSystemDefault()
            val today = Clock.System.now().toLocalDateTime(zone).date
            // Today counts as one day, so Last7Days uses 6. At UTC+2, local midnight prints as
            // 22:00Z of the previous day.
            return today.minus(daysOffset, DateTimeUnit.DAY).atStartOfDayIn(zone).toString()
        }
}

object Today : DateTime(0)

object Last7Days : DateTime(6)

object Last14Days : DateTime(13)

object Last30Days : DateTime(29)
