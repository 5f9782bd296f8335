/*
 * Builds local-day date ranges for reporting periods, formats dates for display, and turns raw
 * minute counts and time-zone names into display forms. Each range function starts from the
 * current local time, moves back by a day, week, month or year, and sets the clock to 00:00:00 or
 * 23:59:59. It then passes the calendar through toGMT, which shifts the instant by the GMT offset
 * minus the device offset before DateRange receives it. getRangesByPeriod picks one of those
 * functions for a Period, and the properties at the end recompute their range on every read.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import zenlavo.com.smarthomeapp.screen.common.Period

/**
 * Epoch seconds: integer division drops the milliseconds before the Float conversion, so 1500 ms
 * gives 1.0.
 */
fun Date.toFloat(): Float {
    return (this.time / 1000).toFloat()
}

/**
 * Picks a 12- or 24-hour pattern from the device setting; any Throwable from formatting yields the
 * literal "Unknown" instead of propagating.
 */
fun Date.dateToString(context: Context, format: DateFormatPattern = DateFormatPattern.FULL): String {
    return try {
        val is24hours = android.text.format.DateFormat.is24HourFormat(context)
        val datePattern: String = when (format) {
            DateFormatPattern.HOURSMINUTES -> if (is24hours) "HH:mm" else "hh:mm a"
            DateFormatPattern.FULL -> if (is24hours) "yyyy-MM-dd 'at' HH:mm" else "yyyy-MM-dd 'at' hh:mm a"
        }
        val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
        sdf.format(this)
    } catch (e: Throwable) {
        "Unknown"
    }
}

/**
 * TODAY shows only hour and minute in 24-hour form; every other period shows the day and the short
 * month name of the default locale.
 */
fun Date.toStringByPeriod(period: Period): String {
    val datePattern: String = when (period) {
        Period.TODAY -> "HH:mm"
        else -> "d MMM"
    }
    val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
    return sdf.format(this)
}

/**
 * Packs a minute count into an hours.minutes float whose fraction is minutes/100, not a fraction
 * of an hour: 135 gives 2 + 0.15 = 2.15, 120 gives 2.0 and 45 gives 0.45. A negative count has
 * hours of at most zero and a negative fraction, so -30 returns 0.
 */
fun toHoursMinutes(minutes: Long): Float {
    val hours = (minutes / 60).toFloat()
    val minutesPart: Float = (minutes % 60).toFloat()
    val minutesFormatted = minutesPart / 100
    return if (hours > 0)
        if (minutesPart > 0) {
            (hours + minutesFormatted).round(2)
        } else {
            hours
        }
    else {
        when {
            minutesFormatted > 0 -> minutesFormatted
            else -> 0f
        }
    }
}


/**
 * Covers yesterday from 00:00:00 to 23:59:59 local time; milliseconds are not cleared, so both
 * ends keep the current millisecond.
 */
fun getLastDayDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.DATE, -1)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)
    val from = beginCalendar.toGMT.time

    //GET TO
    val endCalendar = Calendar.getInstance(Locale.getDefault())
    endCalendar.add(Calendar.DATE, -1)
    endCalendar.set(Calendar.MINUTE, 59)
    endCalendar.set(Calendar.SECOND, 59)
    endCalendar.set(Calendar.HOUR_OF_DAY, 23)

    val to = endCalendar.toGMT.time

    return DateRange(from, to)
}

fun getTodayDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

//Returns date range inclu timestamps of the week related to the current date.
fun getLastWeekDatesRange(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.DATE, -7)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time
    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

fun getLastTwoWeeksDatesRange(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.DATE, -14)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

//Returns date range inclu timestamps of the last 30 days related to the current date.
fun getLast30DaysDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.DATE, -30)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

//Returns date range inclu timestamps of the month related to the current date.
fun getLastMonthDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    // Calendar clamps the day when the previous month is shorter, so 31 March becomes 28 or 29
    // February.
    beginCalendar.add(Calendar.MONTH, -1)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

//Returns date range inclu timestamps of the last six months related to the current date.
fun getLastSixMonthDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.MONTH, -6)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}

//Returns date range inclu timestamps of the year related to the current date.
fun getLastYearDates(): DateRange {
    //GET FROM
    val beginCalendar = Calendar.getInstance(Locale.getDefault())
    beginCalendar.add(Calendar.YEAR, -1)
    beginCalendar.set(Calendar.MINUTE, 0)
    beginCalendar.set(Calendar.SECOND, 0)
    beginCalendar.set(Calendar.HOUR_OF_DAY, 0)

    val from = beginCalendar.toGMT.time

    //GET TO
    val to = getTodayLastTime()

    return DateRange(from, to)
}


//Returns today date with the last timestamp (time set to 23:59:59).
private fun getTodayLastTime(): Date {
    // Shared end point for every range except the previous-day one: today at 23:59:59 local time,
    // shifted by toGMT.
    val toCalendar = Calendar.getInstance(Locale.getDefault())
    toCalendar.set(Calendar.MINUTE, 59)
    toCalendar.set(Calendar.SECOND, 59)
    toCalendar.set(Calendar.HOUR_OF_DAY, 23)

    return toCalendar.toGMT.time
}

fun getCalendarInstanceInAnotherTimeZone(calendar: Calendar, timeZone: TimeZone): Calendar {
    val anotherCalendar = GregorianCalendar(timeZone)
    // The new instant is the original plus the target offset minus the device offset at that
    // instant; on a device at UTC+2, local midnight (22:00 GMT the day before) becomes 20:00 GMT
    // the day before.
    anotherCalendar.timeInMillis =
        calendar.timeInMillis + timeZone.getOffset(calendar.timeInMillis) - TimeZone.getDefault().getOffset(calendar.timeInMillis)
    anotherCalendar.getTime()
    return anotherCalendar
}

val Calendar.toGMT: Calendar
    get() = getCalendarInstanceInAnotherTimeZone(this, TimeZone.getTimeZone("GMT"))

/**
 * LAST30DAYS is served by getLastMonthDates, one calendar month back, rather than
 * getLast30DaysDates; the when has no else branch, so a new Period constant must be added here.
 */
fun getRangesByPeriod(period: Period): DateRange {
    return when (period) {
        Period.TODAY -> getTodayDates()
        Period.LAST7DAYS -> getLastWeekDatesRange()
        Period.LAST14DAYS -> getLastTwoWeeksDatesRange()
        Period.LAST30DAYS -> getLastMonthDates()
    }
}

fun normalizeTimezone(
    timeZoneName: String,
    separator: String = "_",
): String {
    // Case-insensitive lookup in the Joda-Time zone IDs that returns the ID in its stored casing,
    // e.g. "europe/paris" gives "Europe/Paris".
    var timeZone: String? = DateTimeZone.getAvailableIDs().find {
        it.equals(timeZoneName, true)
    }

    if (timeZone == null) {
        // Insert the separator between a lower-case letter and a following upper-case letter
        var tzNormalized = ""
        // Inserts the separator only at a lower-to-upper letter boundary, so "America/NewYork"
        // becomes "America/New_York"; digits, slashes and runs of capitals stay as they are.
        timeZoneName.forEachIndexed { index, it ->
            if (index == 0) {
                tzNormalized += it
            } else {
                val previous = timeZoneName[index - 1]
                if (previous.isLetter() && previous.isLowerCase() && it.isLetter() && it.isUpperCase()) {
                    tzNormalized += "$separator$it"
                } else {
                    tzNormalized += it
                }
            }
        }
        // Falls back to the rewritten string even when it matches no known ID, so the result is
        // not always a valid zone ID.
        timeZone = DateTimeZone.getAvailableIDs().find {
            it.equals(tzNormalized, true)
        } ?: tzNormalized
    }
    return timeZone
}

// Callers read these ranges with property syntax.
val todayDates: DateRange @JvmName("todayDatesRange") get() = getTodayDates()
/**
 * Each read recomputes from the clock, so two reads on either side of midnight give different
 * ranges.
 */
val lastDayDates: DateRange @JvmName("lastDayDatesRange") get() = getLastDayDates()
val lastWeekDatesRange: DateRange @JvmName("lastWeekDatesRangeOf") get() = getLastWeekDatesRange()
val last30DaysDates: DateRange @JvmName("last30DaysDatesRange") get() = getLast30DaysDates()
