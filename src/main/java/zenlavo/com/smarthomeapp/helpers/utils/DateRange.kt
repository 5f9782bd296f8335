/*
 * Immutable pair of java.util.Date values marking a range's start and end.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import java.util.Date

data class DateRange(val dateFrom: Date, val dateTo: Date)
