/*
 * Turns a time supervision API model into a TimeSupervision that holds activities, chart points
 * and a minute total. mapFromTimeSupervisionApiModel first splits activities that run past local
 * midnight, then hands a copy of the model with those split activities to
 * mapFromTimeChartApiModel. It sums the API chart items for the total. The chart builder either
 * buckets today's activities into the 24 hourly ranges from getTodayDateRanges or relabels the API
 * chart items by day. Chart values use toHoursMinutes, and every date step uses the system default
 * time zone, so results depend on the device's zone.
 */
package com.zenlavo.parentalcontrol.model.supervision

import com.zenlavo.core.utils.PlatformDateFormat
import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.api.model.date_time.Today
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime

private const val DATE_FORMAT_HH_MM = "HH:mm"
private const val DATE_FORMAT_D_MMM = "d MMM"

/**
 * Used to detect activities whose local start second plus duration runs past midnight.
 */
private const val SECONDS_IN_DAY = 86400

fun mapFromTimeSupervisionApiModel(
    timeSupervision: TimeSupervisionApiModel,
    fromDate: DateTime?,
    deviceId: Long?,
): TimeSupervision {

    // Split parts let each hour bucket below see only the time spent on the current local day.
    val mappedActivities = timeSupervision.activities.mapActivities()

    val modifiedTimeSupervisionApiModel = TimeSupervisionApiModel(
        activities = mappedActivities,
        chartItems = timeSupervision.chartItems,
    )

    val timeChartItems = mapFromTimeChartApiModel(
        timeSupervision = modifiedTimeSupervisionApiModel,
        fromDate = fromDate,
        deviceId = deviceId,
    )

    // The total comes from the API chart items, so it is not affected by the 60-minute cap per
    // hourly bar.
    val totalSupervisionTime = timeSupervision
        .chartItems
        .map { it.spentMinutes }
        .sum()

    return TimeSupervision(
        activities = mappedActivities,
        chartItems = timeChartItems,
        totalSpentMinutes = totalSupervisionTime,
    )
}

fun mapFromTimeChartApiModel(
    timeSupervision: TimeSupervisionApiModel,
    fromDate: DateTime?,
    deviceId: Long?,
): List<TimeChartItem> {
    // Hourly bars need today, a single device and at least one activity; any other case falls back
    // to the API chart items.
    return when {
        // Today for a single device: one item per hour, built from the activities.
        fromDate is Today && deviceId != null && timeSupervision.activities.isNotEmpty() -> {
            val platformDateFormat = PlatformDateFormat(DATE_FORMAT_HH_MM)
            val allActivities = timeSupervision.activities.sortedBy { it.startDateMillis }

            getTodayDateRanges()
                .map { dateRange ->
                    var totalMinutes = 0f

                    // An activity matches an hour if it covers the hour's start or starts inside
                    // the hour; for example, 10:30–11:15 matches both the 10:00 and the 11:00
                    // range.
                    val intersectedActivities = allActivities
                        .filter { activity ->
                            val isContainedRange = activity.startDateMillis <= dateRange.from && dateRange.from <= activity.endDateMillis
                            val isContainedActivity = dateRange.from <= activity.startDateMillis && activity.startDateMillis <= dateRange.to
                            isContainedRange || isContainedActivity
                        }

                    // Each activity adds only the part of it that falls inside this hour.
                    intersectedActivities.forEach { activity ->
                        val hourEndMillis = dateRange.from + 3_600_000L
                        // For 10:30–11:15 in the 11:00 range, min(11:15, 12:00) minus max(10:30,
                        // 11:00) gives 900 s, so 15 minutes; integer division drops partial
                        // minutes, so 59 s adds nothing.
                        val overlapSec = (minOf(activity.endDateMillis, hourEndMillis) - maxOf(activity.startDateMillis, dateRange.from)) / 1000L

                        if (overlapSec > 0) {
                            totalMinutes += (overlapSec / 60).toFloat()
                        }
                    }

                    // Capped at 60 minutes per hour, then encoded as hours plus minutes.
                    val totalSpentTimesFallback = totalMinutes.maxValueByPeriod(fromDate = fromDate).toLong().toHoursMinutes()
                    val dateTimeFallback = platformDateFormat.format(dateRange.from)

                    // The zero-padded HH:mm labels sort as text in clock order.
                    totalSpentTimesFallback to dateTimeFallback
                }
                .sortedBy { it.second }
                .mapIndexed { index, item ->
                    TimeChartItem(
                        x = index.toFloat(),
                        y = item.first,
                        xLabel = item.second,
                    )
                }
        }
        else -> {
            val platformDateFormat = PlatformDateFormat(DATE_FORMAT_D_MMM)
            val modifiedChartItems = when {
                // Today and all-device views keep the API order, while other views sort by the
                // title text.
                fromDate is Today || deviceId == null -> timeSupervision.chartItems
                else -> timeSupervision.chartItems.sortedBy { it.title }
            }

            modifiedChartItems.mapIndexed { index, item ->
                val fallbackTitle = runCatching {
                    // The title is parsed as an ISO date and shown as day and month; if parsing
                    // fails, the raw title is used as the label.
                    val dateTime = platformDateFormat.format(item.title
                        .toLocalDate()
                        .atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds())
                    dateTime
                }.getOrNull() ?: item.title

                TimeChartItem(
                    x = index.toFloat(),
                    y = item.spentMinutes.toHoursMinutes(),
                    xLabel = fallbackTitle,
                )
            }
        }
    }
}

/**
 * Activities that cross local midnight become two parts, and the result is sorted newest first,
 * with the longer activity first on equal starts.
 */
private fun List<TimeActivity>.mapActivities(): List<TimeActivity> {
    if (this.isEmpty()) return this

    val mappedActivities = mutableListOf<TimeActivity>()

    this.forEach { activity ->
        var remainingSec = activity.durationSeconds
        val startSeconds = Instant.Companion.fromEpochMilliseconds(activity.startDateMillis)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .let {
                // Seconds since local midnight at the activity start.
                it.hour * 3600L + it.minute * 60L + it.second
            }

        if (startSeconds + remainingSec > SECONDS_IN_DAY.toLong()) {
            var startMillis = activity.startDateMillis
            // The first part lasts until midnight, the second one takes the rest.
            var partSec = SECONDS_IN_DAY - startSeconds

            while (remainingSec > 0) {
                val endMillis = startMillis + 1000L * partSec
                mappedActivities += TimeActivity(
                    id = activity.id,
                    deviceId = activity.deviceId,
                    deviceMacId = activity.deviceMacId,
                    deviceName = activity.deviceName,
                    deviceType = activity.deviceType,
                    iconUrl = activity.iconUrl,
                    startDateMillis = startMillis,
                    endDateMillis = endMillis,
                    durationSeconds = partSec,
                    isDeviceBlockable = activity.isDeviceBlockable,
                )
                // A start of 23:00 (82800 s) with 7200 s gives a first part of 3600 s and then a
                // second part of 3600 s, after which partSec and remainingSec reach 0 and the loop
                // ends.
                partSec = remainingSec - partSec
                remainingSec = partSec
                startMillis = endMillis
            }
        } else {
            mappedActivities += activity
        }
    }

    // Comparing item2 against item1 gives descending order.
    return mappedActivities.sortedWith { item1, item2 ->
        val startMillisCompare = item2.startDateMillis.compareTo(item1.startDateMillis)
        if (startMillisCompare == 0) {
            item2.durationSeconds.compareTo(item1.durationSeconds)
        } else {
            startMillisCompare
        }
    }
}

/**
 * Builds one range per hour of the current local day, running from hh:00:00 to hh:59:59.
 */
private fun getTodayDateRanges(): List<DateRange> {
    val rangesList = mutableListOf<DateRange>()
    val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    for (hour in 0..23) {
        val from = LocalDateTime(
            currentDate.year,
            currentDate.monthNumber,
            currentDate.dayOfMonth,
            hour,
            0,
            0,
            0,
        ).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        val to = LocalDateTime(
            currentDate.year,
            currentDate.monthNumber,
            currentDate.dayOfMonth,
            hour,
            59,
            59,
            0,
        ).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

        rangesList += DateRange(
            from = from,
            to = to,
        )
    }

    return rangesList
}

/**
 * Packs minutes as hours plus minutes/100, not as fractional hours: 125 gives 2.05, 120 gives 2.0
 * and 45 gives 0.45.
 */
private fun Long.toHoursMinutes(): Float {
    val hours = this / 60L
    val minutes = this % 60

    val minutesConverted = minutes / 100f

    return when {
        hours > 0 -> {
            if (minutes > 0) {
                (hours + minutesConverted).round(2)
            } else {
                hours.toFloat()
            }
        }
        minutesConverted > 0 -> {
            minutesConverted
        }
        else -> {
            0f
        }
    }
}

/**
 * Rounds to the given number of decimals by scaling by 10^decimals; for example, 2 decimals
 * multiplies by 100 before rounding.
 */
private fun Float.round(decimals: Int): Float {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return (kotlin.math.round(this * multiplier) / multiplier).toFloat()
}

/**
 * Caps minutes at one hour for Today and at one day (1440) for any other period.
 */
private fun Float.maxValueByPeriod(fromDate: DateTime?) = when (fromDate) {
    Today -> if (this > 60f) 60f else this
    else -> if (this > 1440f) 1440f else this
}
