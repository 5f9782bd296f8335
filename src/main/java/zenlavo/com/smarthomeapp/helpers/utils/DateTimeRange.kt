/*
 * Immutable pair of Joda DateTime values marking a range's start and end.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import org.joda.time.DateTime

data class DateTimeRange(val dateFrom: DateTime, val dateTo: DateTime)
