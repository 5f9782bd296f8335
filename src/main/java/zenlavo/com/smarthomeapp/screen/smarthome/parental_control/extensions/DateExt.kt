/*
 * Builds date ranges and time text for parental-control reports and schedules, based on the
 * current moment from Calendar.getInstance and the device's default time zone. Results therefore
 * change with when they are called and with the device zone. The range builders share one pattern:
 * take now, shift it by days or months, then set hour, minute and second, leaving milliseconds as
 * they were. Some results pass through convertToTimeZone, which moves the instant by the local UTC
 * offset. The week-day converters move a schedule day forward or back when a start time crosses
 * midnight between UTC and local time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.DateRange
import zenlavo.com.smarthomeapp.helpers.utils.DateTimeRange
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.getNextWeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.getPrevWeekDay

/**
 * Splits seconds into hours, minutes and seconds using float arithmetic and shows at most two
 * units. Example: 3725 gives hours 1, minutes 125 / 60 = 2 and seconds 5, which prints as hours
 * and minutes with the 5 seconds dropped. An input of 0 prints only the seconds text.
 */
fun formatEventDuration(context: Context, durationSeconds: Long): String {
    val hours = (durationSeconds / 3600.0f).toInt()
    val mins = (durationSeconds.toFloat() % 3600.0f / 60).toInt()
    val secs = (durationSeconds.toFloat() % 60.0f).toInt()
    // getQuantityString picks the plural form for each count, so every unit is labelled even when
    // it is zero.
    val textHours = "${String.format("%d", hours)} ${context.resources.getQuantityString(R.plurals.general_hours_plurals, hours)}"
    val textMin = "${String.format("%d", mins)} ${context.resources.getQuantityString(R.plurals.general_minutes_plurals, mins)}"
    val textSeconds = "${String.format("%d", secs)} ${context.resources.getQuantityString(R.plurals.general_seconds_plurals, secs)}"
    return when {
        hours > 0 -> {
            when {
                mins > 0 -> "$textHours  $textMin"
                else -> textHours
            }
        }
        mins > 0 -> {
            when {
                secs > 0 -> "$textMin  $textSeconds"
                else -> textMin
            }
        }
        else -> textSeconds
    }
}

/**
 * Today at 23:59:59 local time, with the current milliseconds kept, shifted by convertToTimeZone.
 * Example: at +03:00, 23:59:59 local is 20:59:59 UTC, so the Date returned reads 20:59:59 local.
 */
fun getTodayTime(): Date {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    return convertToTimeZone(calendar.time)
}

fun getWeekDatesRange(): DateRange {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.add(Calendar.DAY_OF_MONTH, -6)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    // Calendar is lenient by default, so hour -1 rolls back to 23:00 of the previous day. With the
    // -6 day shift the start becomes 23:59:59 seven days before today. Example: on the 10th the
    // start is the 3rd at 23:59:59.
    calendar.set(Calendar.HOUR_OF_DAY, -1)
    return DateRange(
        dateFrom = convertToTimeZone(calendar.time),
        dateTo = getTodayTime()
    )
}

fun getTwoWeeksDatesRange(): DateRange {
    val calendar = Calendar.getInstance(Locale.getDefault())
    // Same as the week range with a -13 day shift, so the start is 23:59:59 fourteen days before
    // today, once hour -1 rolls back one more day.
    calendar.add(Calendar.DAY_OF_MONTH, -13)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.HOUR_OF_DAY, -1)
    return DateRange(
        dateFrom = convertToTimeZone(calendar.time),
        dateTo = getTodayTime()
    )
}

/**
 * Yesterday from 00:00:00 to 23:59:59. Both ends pass through convertToTimeZone, so they move by
 * the same offset.
 */
fun getPrevDayDates(): DateRange {
    val fromCalendar = Calendar.getInstance(Locale.getDefault()).apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    val toCalendar = Calendar.getInstance(Locale.getDefault()).apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.HOUR_OF_DAY, 23)
    }
    return DateRange(
        dateFrom = convertToTimeZone(fromCalendar.time),
        dateTo = convertToTimeZone(toCalendar.time)
    )
}

fun getMonthDates(): DateRange {
    val calendar = Calendar.getInstance(Locale.getDefault())
    // The -29 day shift plus the hour -1 rollback starts the range at 23:59:59 thirty days before
    // today.
    calendar.add(Calendar.DAY_OF_MONTH, -29)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.HOUR_OF_DAY, -1)
    return DateRange(
        dateFrom = convertToTimeZone(calendar.time),
        dateTo = getTodayTime()
    )
}

fun getSixMonthDates(): DateRange {
    val calendar = Calendar.getInstance(Locale.getDefault())
    // Calendar.add clamps the day of month, so 31 August minus six months gives the last day of
    // February. Here dateFrom is returned without convertToTimeZone, while dateTo gets it through
    // getTodayTime.
    calendar.add(Calendar.MONTH, -6)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    return DateRange(
        dateFrom = calendar.time,
        dateTo = getTodayTime()
    )
}

fun getYearDates(): DateRange {
    val calendar = Calendar.getInstance(Locale.getDefault())
    // One year back at 00:00:00. A 29 February clamps to 28 February.
    calendar.add(Calendar.YEAR, -1)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    return DateRange(
        dateFrom = calendar.time,
        dateTo = getTodayTime()
    )
}

// Reads the wall-clock time of the date in the given time zone as local time; returns the input on failure
fun convertToTimeZone(
    date: Date,
    timeZone: String = "UTC",
    format: String = "dd.MM.yyyy HH:mm:ss"
): Date {
    try {
        // The pattern has no milliseconds field, so the round trip through text drops them from
        // the result.
        val dateFormat = SimpleDateFormat(format)
        // convert string date to current time zone
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        // Formatting in the given zone gives that zone's wall-clock text. Parsing that text back
        // in the device zone yields an instant moved by the negative local offset. Example: at
        // +03:00, 12:00:00 local becomes "09:00:00" and then 09:00:00 local. Any exception is
        // swallowed and the input is returned unchanged.
        val convertedDate = dateFormat.format(date)
        dateFormat.timeZone = Calendar.getInstance().timeZone
        return dateFormat.parse(convertedDate)!!
    } catch (e: Exception) {
    }
    return date
}

/**
 * As an expression with no else branch, this when must cover every Period value, so adding a value
 * needs a branch here.
 */
fun getRangesByPeriod(period: Period) = when (period) {
    Period.TODAY -> getTodayDayRanges()
    Period.LAST7DAYS -> getLastWeekRanges()
    Period.LAST14DAYS -> getLastTwoWeeksRange()
    Period.LAST30DAYS -> getLastMonthRanges()
}

/**
 * Returns 24 one-hour ranges for today, HH:00:00 to HH:59:59 in local time with no zone
 * conversion. They are built in ascending hour order, so no sort is needed.
 */
private fun getTodayDayRanges(): List<DateRange> {
    val hoursList = mutableListOf<DateRange>()
    for (i in 0 until 24) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, 0)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, i)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, 0)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, i)
        }
        hoursList.add(
            DateRange(
                fromCalendar.time,
                toCalendar.time
            )
        )
    }
    return hoursList.toList()
}

/**
 * Covers the seven days before today, so today itself is excluded. The loop builds the list newest
 * first, and the sort returns it oldest first. Example: on the 10th the list runs from the 3rd to
 * the 9th.
 */
private fun getLastWeekRanges(): List<DateRange> {
    val weekRanges = mutableListOf<DateRange>()
    for (i in 1..7) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, 0)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, 23)
        }
        weekRanges.add(
            DateRange(
                fromCalendar.time, // 00:00
                toCalendar.time // 23:59
            )
        )
    }
    return weekRanges.sortedBy { it.dateFrom }
}

/**
 * Same scheme as the seven-day list over days 1 to 14 before today, returned oldest first.
 */
fun getLastTwoWeeksRange(): List<DateRange> {
    val weekRanges = mutableListOf<DateRange>()
    for (i in 1..14) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, 0)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, 23)
        }
        weekRanges.add(
            DateRange(
                fromCalendar.time, // 00:00
                toCalendar.time // 23:59
            )
        )
    }
    return weekRanges.sortedBy { it.dateFrom }
}

/**
 * Same scheme over days 1 to 30 before today, returned oldest first.
 */
private fun getLastMonthRanges(): List<DateRange> {
    val monthRanges = mutableListOf<DateRange>()
    for (i in 1..30) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, 0)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.DAY_OF_MONTH, -i)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, 23)
        }
        monthRanges.add(
            DateRange(
                fromCalendar.time, // 00:00
                toCalendar.time // 23:59
            )
        )
    }
    return monthRanges.sortedBy { it.dateFrom }
}

/**
 * Each entry spans only one day, 00:00:00 to 23:59:59, on today's day of month i months back. The
 * day is clamped the same way Calendar.add clamps it.
 */
private fun getLastSixMonthRanges(): List<DateRange> {
    val ranges = mutableListOf<DateRange>()
    for (i in 1..6) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.MONTH, -i)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, 0)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.MONTH, -i)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, 23)
        }
        ranges.add(
            DateRange(
                fromCalendar.time, // 00:00
                toCalendar.time // 23:59
            )
        )
    }
    return ranges.sortedBy { it.dateFrom }
}

/**
 * Twelve one-day entries, one per month back, using the same single-day scheme as the six-month
 * list.
 */
private fun getLastYearRanges(): List<DateRange> {
    val monthRanges = mutableListOf<DateRange>()
    for (i in 1..12) {
        val fromCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.MONTH, -i)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.HOUR_OF_DAY, 0)
        }
        val toCalendar = Calendar.getInstance(Locale.getDefault()).also { date ->
            date.add(Calendar.MONTH, -i)
            date.set(Calendar.MINUTE, 59)
            date.set(Calendar.SECOND, 59)
            date.set(Calendar.HOUR_OF_DAY, 23)
        }
        monthRanges.add(
            DateRange(
                fromCalendar.time, // 00:00
                toCalendar.time // 23:59
            )
        )
    }
    return monthRanges.sortedBy { it.dateFrom }
}

/**
 * Prepends unconditionally: "5" becomes "05" and "12" becomes "012".
 */
fun String.prependZero() = "0$this"

/**
 * Matches lowercase English day names. Any other string, "saturday" included, falls through to the
 * Saturday text.
 */
fun Context.dayOfWeekText(day: String) = when (day) {
    "sunday" -> resources.getString(R.string.sunday)
    "monday" -> resources.getString(R.string.monday)
    "tuesday" -> resources.getString(R.string.tuesday)
    "wednesday" -> resources.getString(R.string.wednesday)
    "thursday" -> resources.getString(R.string.thurday)
    "friday" -> resources.getString(R.string.friday)
    else -> getString(R.string.saturday)
}

/**
 * Puts hour and minute on today's date in the device zone. With utcOut it prints the UTC clock
 * instead, using the offset in force today. Example: 10:30 at +03:00 prints "07:30".
 */
fun getFormattedTime(hour: Int, minute: Int, utcOut: Boolean = false): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    if (utcOut) {
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }
    return simpleDateFormat.format(calendar.time)
}

fun get_dd_mm_yyyy_hh_mm(date: Date, separator: String = "/"): String {
    // The separator goes only between day, month and year. The time part always uses a colon and
    // the device zone.
    return SimpleDateFormat("dd" + separator + "MM" + separator + "yyyy HH:mm").format(date)
}

/**
 * A time-only pattern parses onto 1 January 1970 in the given zone. The local offset applied is
 * therefore the one that zone had on that date, not today's. Example: "21:00" UTC at a fixed
 * +03:00 gives "00:00". On failure the input text is returned unchanged.
 */
fun getLocalTime(time: String, timeZone: String = "UTC", format: String = "HH:mm"): String {
    try {
        val dateFormat = SimpleDateFormat(format)
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val convertDate = dateFormat.parse(time)
        dateFormat.timeZone = Calendar.getInstance().timeZone
        return dateFormat.format(convertDate)
    } catch (e: Exception) {
    }
    return time
}

/**
 * Integer split of the elapsed time, so hours never wrap at 24. Example: 3_725_000 ms gives
 * "01:02:05", and 100 hours gives "100:…".
 */
fun get_hh_mm_ss(milliseconds: Long): String {
    val seconds = milliseconds / 1000
    val hours = seconds / 3600
    val restMinutes = seconds % 3600 / 60
    val restSeconds = seconds % 60
    return "${if (hours < 10) "0$hours" else hours.toString()}:${if (restMinutes < 10) "0$restMinutes" else restMinutes.toString()}:${if (restSeconds < 10) "0$restSeconds" else restSeconds.toString()}"
}

/**
 * The 'Z' in the default pattern is a quoted literal, so the zone comes only from the timeZone
 * argument. Text that does not match makes parse throw, and nothing here catches it.
 */
fun getDate(time: String, timeZone: String = "UTC", format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Date {
    val dateFormat = SimpleDateFormat(format)
    dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
    return dateFormat.parse(time)!!
}

// Offset of the local time zone from UTC in minutes, -1 on failure
fun getTimeZoneOffset(): Int {
    try {
        // Reads the offset of the local zone at the current moment, so negative offsets stay
        // negative and the current DST state applies.
        return Calendar.getInstance().timeZone.getOffset(System.currentTimeMillis()) / 1000 / 60
    } catch (e: Exception) {
    }
    return -1
}

fun convertWeekDayToLocalTimezone(
    day: WeekDay,
    utcPeriod: com.zenlavo.parentalcontrol.model.internet_access.Period
): WeekDay {
    // Expects "HH:mm". Fewer than two parts throws IndexOutOfBoundsException, and non-numeric
    // parts throw NumberFormatException.
    val (h, m) = utcPeriod.start.split(":")
    return convertWeekDayToLocalTimezone(day, h.toInt(), m.toInt())
}

fun convertWeekDayToLocalTimezone(day: WeekDay, utcHour: Int, utcMinutes: Int): WeekDay {
    val timezone = Calendar.getInstance().timeZone
    // Uses the offset in force now, not on the scheduled day, so a DST change in between is not
    // reflected.
    val offsetMin = timezone.getOffset(System.currentTimeMillis()) / 1000 / 60
    // Example: 22:30 UTC at +180 gives 1350 + 180 = 1530 minutes, and 1530 / 60 = 25, so the next
    // day is used. 01:00 UTC at -300 gives -240 minutes, so the previous day is used.
    val correctedHour = (utcHour * 60 + offsetMin + utcMinutes).div(60)
    val flag = when {
        correctedHour >= 24 -> 1
        // Integer division truncates toward zero, so -30 / 60 is 0; that is why the sign of the
        // minute total, not the hour, decides the previous day.
        utcHour * 60 + offsetMin + utcMinutes < 0 -> -1
        else -> 0
    }
    val nextDay = when (flag) {
        1 -> getNextWeekDay(day)
        -1 -> getPrevWeekDay(day)
        else -> day
    }
    // The logged offset is integer hours, so +330 minutes logs as 5.
    Timber.d("day to local offset: ${offsetMin / 60}; flag: $flag; sourceDay: $day; nextDay: $nextDay")
    return nextDay
}

/**
 * Inverse of the local-to-UTC shift: it subtracts the offset. Here a strictly negative minute total
 * moves to the previous day. For example, 01:00 local at +180 gives -120 min, so the previous day
 * is used; -30 min also moves to the previous day.
 */
fun convertWeekDayToUtcTimezone(day: WeekDay, localHour: Int, localMinutes: Int): WeekDay {
    val timezone = Calendar.getInstance().timeZone
    val offsetMin = timezone.getOffset(System.currentTimeMillis()) / 1000 / 60
    val correctedHour = (localHour * 60 + localMinutes - offsetMin).div(60)
    // The two cases are disjoint, so checking the negative case first does not change the result.
    // Example: 23:00 local at -300 gives 1380 + 300 = 1680 minutes, and 1680 / 60 = 28, so the
    // next day is used.
    val flag = when {
        localHour * 60 + localMinutes - offsetMin < 0 -> -1
        correctedHour >= 24 -> 1
        else -> 0
    }
    val nextDay = when (flag) {
        1 -> getNextWeekDay(day)
        -1 -> getPrevWeekDay(day)
        else -> day
    }
    Timber.d("day to UTC offset: ${offsetMin / 60}; flag: $flag; sourceDay: $day; nextDay: $nextDay")
    return nextDay
}

/**
 * Treats the receiver as minutes. Example: 125 gives "2 h, 5 m". The unit letters are fixed text,
 * not resources.
 */
fun Long.toHours(separator: String = ", "): String {
    val hours = String.format("%d", this / 60)
    val minutes = String.format("%d", this % 60)
    return "$hours h$separator$minutes m"
}

fun Date.getStartAndEndDateRanges(): DateRange {
    val defaultTimezone = DateTimeZone.forID("UTC")
    // Uses Joda's default zone. withTimeAtStartOfDay gives the first valid instant of the day,
    // which on a DST change day may not be 00:00. The end keeps the input's milliseconds.
    val fromDate = DateTime(this.time).withTimeAtStartOfDay()
    val toDate = DateTime(this.time).withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
    return DateRange(Date(fromDate.millis), Date(toDate.millis))
}

fun DateTime.getStartAndEndDateRanges(): DateTimeRange {
    val defaultTimezone = DateTimeZone.forID("UTC")
    // Start and end of day are computed in the receiver's own zone. withZone then keeps those
    // instants and only re-expresses them in UTC. Example: for the 10th at +03:00 the start reads
    // as the 9th at 21:00 UTC.
    val fromDate = this.withTimeAtStartOfDay().withZone(defaultTimezone)
    val toDate = this.withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withZone(defaultTimezone)
    return DateTimeRange(fromDate, toDate)
}

/**
 * Returns fixed zero-time text with spaces around the colon, unlike the "HH:mm" output of
 * getFormattedTime.
 */
fun initialTime(): String {
    return "00 : 00"
}
