/*
 * Converts parental-control internet restrictions between the API's per-day lists of "HH:mm"
 * periods, kept in UTC, and a domain model of seven days with 24 restricted-or-not hours each, and
 * maps day names among API strings, WeekDay constants and localized labels. Reading goes through
 * dtoToDomainDays: periods are shifted in place by the device's current UTC offset, spilled over
 * midnight into the neighbouring day, merged when one ends a minute before another starts, and
 * then sampled by hour. Writing goes through domainToDtoDays the other way: runs of restricted
 * hours become periods, which are shifted by the negated offset and then go through the same spill
 * and merge steps. A second pair of functions turns (period, days, selected) items into
 * day-to-periods maps and back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import android.content.Context
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.internet_access.Period as DtoPeriod
import com.zenlavo.parentalcontrol.model.internet_access.Day as DtoDay
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay.*
import java.util.Locale
import java.util.TimeZone

/**
 * Sunday-first order of the domain days and of the neighbour lookups in previousDayName and
 * nextDayName; the names are lowercase, so maps handed to moveToUtcTimeZone must use these exact
 * keys.
 */
private val dayNames =
    listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

/**
 * Mutates the periods inside dtoDays, which are shifted to local time first, so passing the same
 * DTOs twice shifts them twice. Returns seven days in dayNames order, and a day missing from the
 * input comes back with 24 unrestricted hours.
 */
fun dtoToDomainDays(dtoDays: List<DtoDay>): List<Day> {
    val domainModelDays = mutableListOf<Day>()
    moveToLocalTimeZone(dtoDays)
    for (dayName in dayNames) {

        val dtoDay = findDtoDay(dayName, dtoDays)
        val periods = dtoDay?.periods ?: mutableListOf()
        val domainModelHours = prepareHours(periods)
        domainModelDays.add(Day(dayName, domainModelHours))
    }
    return domainModelDays
}

/**
 * Each day's neighbours must be present under the lowercase names in dayNames, because the UTC
 * step looks them up with !! and throws when one is absent.
 */
fun domainToDtoDays(days: List<Day>): Map<String, List<Period>> {
    val internetRestrictions = prepareInternetRestrictions(days)
    moveToUtcTimeZone(internetRestrictions)
    return internetRestrictions
}

private fun prepareInternetRestrictions(days: List<Day>): Map<String, MutableList<Period>> {
    val dayByPeriodsMap = hashMapOf<String, MutableList<Period>>()
    for (day in days) {
        val periods = prepareListOfPeriods(day)
        dayByPeriodsMap[day.name] = periods
    }
    return dayByPeriodsMap
}

/**
 * Matches the enum constant names exactly, e.g. "MON"; API names such as "monday" go through
 * apiDayToWeekDay instead.
 */
fun stringToWeekDay(day: String): WeekDay {
    return when (day) {
        SUN.name -> SUN
        MON.name -> MON
        TUE.name -> TUE
        WED.name -> WED
        THU.name -> THU
        FRI.name -> FRI
        SAT.name -> SAT
        else -> throw IllegalArgumentException("Unknown day value: $day")
    }
}

/**
 * Wraps around the week: SAT goes to SUN here, and SUN goes to SAT in getPrevWeekDay.
 */
fun getNextWeekDay(day: WeekDay): WeekDay {
    return when (day) {
        SUN -> MON
        MON -> TUE
        TUE -> WED
        WED -> THU
        THU -> FRI
        FRI -> SAT
        SAT -> SUN
    }
}

fun getPrevWeekDay(day: WeekDay): WeekDay {
    return when (day) {
        SUN -> SAT
        MON -> SUN
        TUE -> MON
        WED -> TUE
        THU -> WED
        FRI -> THU
        SAT -> FRI
    }
}

fun stringsToWeekDays(days: List<String>): ArrayList<WeekDay> {
    val result = arrayListOf<WeekDay>()
    for (day in days) {
        result.add(stringToWeekDay(day))
    }
    return result
}

fun apiDayToWeekDay(day: String): WeekDay {
    // The input is lowercased first, so "Monday" and "MONDAY" both give MON; any other text
    // throws.
    return when (day.lowercase(Locale.getDefault())) {
        "sunday" -> SUN
        "monday" -> MON
        "tuesday" -> TUE
        "wednesday" -> WED
        "thursday" -> THU
        "friday" -> FRI
        "saturday" -> SAT
        else -> throw IllegalArgumentException("Unknown day value: $day")
    }
}

/**
 * Keeps input order and duplicates; the first unrecognised name aborts the whole conversion with
 * the exception from apiDayToWeekDay.
 */
fun apiDaysToWeekDays(days: List<String>): ArrayList<WeekDay> {
    val result = arrayListOf<WeekDay>()
    for (day in days) {
        result.add(apiDayToWeekDay(day))
    }
    return result
}

/**
 * Gives the localized label from string resources, unlike weekDayToApiDay, whose fixed lowercase
 * names are the ones the API and dayNames use.
 */
fun weekDayToString(context: Context, day: WeekDay): String {
    return when (day) {
        SUN -> context.getString(R.string.cap_sunday)
        MON -> context.getString(R.string.cap_monday)
        TUE -> context.getString(R.string.cap_tuesday)
        WED -> context.getString(R.string.cap_wednesday)
        THU -> context.getString(R.string.cap_thursday)
        FRI -> context.getString(R.string.cap_friday)
        SAT -> context.getString(R.string.cap_saturday)
    }
}

fun weekDayToApiDay(day: WeekDay): String {
    return when (day) {
        SUN -> "sunday"
        MON -> "monday"
        TUE -> "tuesday"
        WED -> "wednesday"
        THU -> "thursday"
        FRI -> "friday"
        SAT -> "saturday"
    }
}

fun weekDaysToApiDays(days: List<WeekDay>): ArrayList<String> {
    val result = arrayListOf<String>()
    for (day in days) {
        result.add(weekDayToApiDay(day))
    }
    return result
}

/**
 * Inverse of dtoToArrayListItems: each period is filed under every day of its item, in item order,
 * so (P1,[MON,WED]) and (P2,[MON]) give monday→[P1,P2] and wednesday→[P1]. The Selected flag is
 * not read, so unchecked items are written too.
 */
fun dtoToMutableMapItems(items: List<Triple<DtoPeriod, List<WeekDay>, Selected>>): Map<String, List<DtoPeriod>> {
    val mutableDtoPeriodsPerDay =
        mutableMapOf<String, MutableList<DtoPeriod>>() // day to mDtoPeriods mapping

    for (oldItem in items) {
        for (day in oldItem.second) {
            val dayName = weekDayToApiDay(day)
            val mDtoPeriods = mutableListOf<DtoPeriod>()
            if (mutableDtoPeriodsPerDay.containsKey(dayName)) {
                // The stored list receives the period through also and is then copied into a fresh
                // list that replaces it, so the map holds a new list object after each addition.
                mDtoPeriods.addAll(mutableDtoPeriodsPerDay.getValue(dayName).also {
                    it.add(oldItem.first)
                })
                mutableDtoPeriodsPerDay[dayName] = mDtoPeriods
            } else {
                mDtoPeriods.add(oldItem.first)
                mutableDtoPeriodsPerDay[dayName] = mDtoPeriods
            }
        }
    }
    return mutableDtoPeriodsPerDay
}

/**
 * Flattens the map to (period, day) pairs and groups them by period equality, so a period listed
 * under several days becomes one item: monday→[P1,P2] and wednesday→[P1] yield (P1,[MON,WED]) and
 * (P2,[MON]) in first-seen order. Every item starts checked, and an unknown day key makes
 * apiDaysToWeekDays throw.
 */
fun dtoToArrayListItems(items: Map<String, List<DtoPeriod>>): ArrayList<Triple<DtoPeriod, List<WeekDay>, Selected>> {
    val dtoDays = items.flatMap { dayToPeriods ->
        val day = dayToPeriods.key
        dayToPeriods.value.map { dtoPeriod ->
            dtoPeriod to day
        }
    }

    val map = dtoDays.groupBy { it.first }.mapValues { it.value.map { it.second } }

    return map.entries.map { (key, value) ->
        Triple(key, apiDaysToWeekDays(value), Selected(isChecked = true))
    } as ArrayList<Triple<DtoPeriod, List<WeekDay>, Selected>>
}

/**
 * Shifts every period by the negated offset, then spills and merges as moveToLocalTimeZone does.
 * The offset is read at call time, so it is the daylight-saving state in force now.
 */
private fun moveToUtcTimeZone(periodsForDays: Map<String, MutableList<Period>>) {
    val timeZone = TimeZone.getDefault()
    // getOffset gives milliseconds; UTC+5:30 yields 330 minutes, split into 5 hours and 30
    // minutes, while UTC−3:30 splits into −3 and −30 because integer division truncates toward
    // zero.
    val offset = timeZone.getOffset(System.currentTimeMillis()) / 60000 // offset in minutes
    val hoursOffset = offset / 60
    val minutesOffset = offset - (hoursOffset * 60)

    for (mDtoPeriods in periodsForDays.entries) {
        mDtoPeriods.value.forEach {
            movePeriod(it, -hoursOffset, -minutesOffset)
        }
    }

    // move periods out of current day to previous and next days accordingly (cycling, e.g. Sunday to
    // Saturday and back)
    for (mDtoPeriods in periodsForDays.entries) {
        // Walks each list from its end so that removing the current period does not shift the
        // indices still to be visited.
        for (i in mDtoPeriods.value.lastIndex downTo 0) {
            val dtoPeriod = mDtoPeriods.value[i]
            val prevDayPeriods = periodsForDays[previousDayName(mDtoPeriods.key)]!!
            val nextDayPeriods = periodsForDays[nextDayName(mDtoPeriods.key)]!!
            val currentDayPeriods = mDtoPeriods.value
            moveOutsidePeriodToNextOrPreviousDays(
                dtoPeriod,
                currentDayPeriods,
                prevDayPeriods,
                nextDayPeriods
            )
        }
    }

    // join adjacent periods
    for (mDtoPeriods in periodsForDays.entries) {
        mDtoPeriods.value.joinAdjacentPeriods()
    }
}

/**
 * Turns each run of consecutive restricted hours into one period, from "HH:00" of its first hour
 * to "HH:59" of its last, so hours 8–10 restricted give 08:00–10:59.
 */
private fun prepareListOfPeriods(day: Day): MutableList<Period> {
    val periods = mutableListOf<Period>()
    var hour: Hour? = null
    day.hours.forEachIndexed { ind, it ->
        if (it.restricted && hour == null) {
            hour = it
        } else if (!it.restricted && hour != null) {
            val hourInd = day.hours.indexOf(hour)
            val prevInd = ind - 1
            val period = Period(
                start = "%02d:00".format(Locale.getDefault(), hourInd),
                end = "%02d:59".format(Locale.getDefault(), prevInd)
            )
            periods.add(period)
            hour = null
        }
    }
    // A run reaching the last hour has no unrestricted hour to close it, so it ends at 23:59.
    if (hour != null) {
        val hourInd = day.hours.indexOf(hour)
        val period = Period(
            start = "%02d:00".format(Locale.getDefault(), hourInd),
            end = "23:59"
        )
        periods.add(period)
    }

    return periods
}

/**
 * An hour counts as restricted when its number lies within any period by hour part alone,
 * inclusive at both ends, so 07:30–09:15 marks hours 7, 8 and 9.
 */
private fun prepareHours(periods: List<Period>): MutableList<Hour> {
    val domainModelHours = mutableListOf<Hour>()
    repeat(24) {
        domainModelHours.add(Hour(restricted = isInsidePeriods(it, periods)))
    }
    return domainModelHours
}

private fun isInsidePeriods(hour: Int, periods: List<Period>): Boolean {
    periods.forEach {
        if (isInsidePeriod(hour, it))
            return true
    }
    return false
}

private fun isInsidePeriod(hour: Int, period: Period): Boolean {
    val startHr = hourFromString(period.start)
    val endHr = hourFromString(period.end)
    return startHr <= hour && hour <= endHr
}

private fun hourFromString(stringHour: String): Int {
    return stringHour.split(":")[0].toInt()
}

/**
 * Compares ignoring case and takes the last match, so a later duplicate of a day wins over earlier
 * ones.
 */
private fun findDtoDay(dayName: String, dtoDays: List<DtoDay>): DtoDay? {
    return dtoDays.findLast { it.name.equals(dayName, true) }
}

/**
 * Wraps sunday to saturday; a name not in dayNames gives index −1 and then dayNames[-2], which
 * throws.
 */
private fun previousDayName(dayName: String): String {
    val index = dayNames.indexOf(dayName.lowercase(Locale.getDefault()))
    return if (index == 0) dayNames.last() else dayNames[index - 1]
}

/**
 * Wraps saturday to sunday; a name not in dayNames gives index −1 here and so yields "sunday".
 */
private fun nextDayName(dayName: String): String {
    val index = dayNames.indexOf(dayName.lowercase(Locale.getDefault()))
    return if (index == dayNames.lastIndex) dayNames.first() else dayNames[index + 1]
}

/**
 * Treats list position as week order for the spill step, taking the previous and next entries with
 * wrap-around, so dtoDays must hold consecutive days and their periods lists must be mutable at
 * runtime for the casts and in-place edits below.
 */
private fun moveToLocalTimeZone(dtoDays: List<DtoDay>) {
    val timeZone = TimeZone.getDefault()
    val offset = timeZone.getOffset(System.currentTimeMillis()) / 60000 // offset in minutes
    val hoursOffset = offset / 60
    val minutesOffset = offset - (hoursOffset * 60)

    for (dtoDay in dtoDays) {
        dtoDay.periods.forEach {
            movePeriod(it, hoursOffset, minutesOffset)
        }
    }

    // move periods out of current day to previous and next days accordingly (cycling, e.g. Sunday to
    // Saturday and back)
    dtoDays.forEachIndexed { ind, dtoDay ->
        dtoDay.periods.toList().asReversed().forEach { dtoPeriod ->
            val prevDayPeriods = if (ind == 0) dtoDays.last().periods else dtoDays[ind - 1].periods
            val nextDayPeriods =
                if (ind == dtoDays.lastIndex) dtoDays.first().periods else dtoDays[ind + 1].periods
            // The loop walks a reversed copy of the periods, so removing the current period from
            // this live list cannot disturb the iteration.
            val currentDayPeriods = dtoDay.periods as MutableList<Period>
            moveOutsidePeriodToNextOrPreviousDays(
                dtoPeriod,
                currentDayPeriods,
                prevDayPeriods as MutableList<Period>,
                nextDayPeriods as MutableList<Period>
            )
        }
    }

    // join adjacent periods
    for (dtoDay in dtoDays) {
        (dtoDay.periods as MutableList<Period>).joinAdjacentPeriods()
    }
}

/**
 * Adds the offset to both ends with a single carry between minutes and hours but never wraps
 * hours, so 22:00–23:59 moved by +3 becomes 25:00–26:59, and 01:15 moved by −2 h −30 min becomes
 * "-2:45"; the negative hour still parses back with toInt.
 */
private fun movePeriod(period: Period, hours: Int, minutes: Int) {
    var startHr = period.start.split(":")[0].toInt() + hours
    var startMin = period.start.split(":")[1].toInt() + minutes
    if (startMin < 0) {
        startMin += 60
        startHr--
    } else if (startMin >= 60) {
        startMin -= 60
        startHr++
    }
    var endHr = period.end.split(":")[0].toInt() + hours
    var endMin = period.end.split(":")[1].toInt() + minutes
    if (endMin < 0) {
        endMin += 60
        endHr--
    } else if (endMin >= 60) {
        endMin -= 60
        endHr++
    }
    period.start = "%02d:%02d".format(startHr, startMin)
    period.end = "%02d:%02d".format(endHr, endMin)
}

/**
 * Brings a period pushed past midnight back into 00–23. Wholly after 23:59, 25:00–26:59 becomes
 * 01:00–02:59 on the next day; wholly before 00:00 it moves to the previous day the same way. A
 * straddling period is cut in two: 23:00–26:59 keeps 23:00–23:59 and adds 00:00–02:59 to the next
 * day, and −2:45–03:00 keeps 00:00–03:00 while the previous day gets 22:45–23:59.
 */
private fun moveOutsidePeriodToNextOrPreviousDays(
    period: Period,
    periodsOfCurrentDay: MutableList<Period>,
    periodsOfThePreviousDay: MutableList<Period>,
    periodsOfTheNextDay: MutableList<Period>
) {
    var startHr = period.start.split(":")[0].toInt()
    var startMin = period.start.split(":")[1].toInt()
    var endHr = period.end.split(":")[0].toInt()
    var endMin = period.end.split(":")[1].toInt()
    if (startHr < 0) {
        if (endHr < 0) {
            startHr += 24
            period.start = "%02d:%02d".format(startHr, startMin)
            endHr += 24
            period.end = "%02d:%02d".format(endHr, endMin)
            periodsOfCurrentDay.remove(period)
            periodsOfThePreviousDay.add(period)
        } else {
            startHr += 24
            periodsOfThePreviousDay.add(
                Period(
                    start = "%02d:%02d".format(startHr, startMin),
                    end = "23:59"
                )
            )
            period.start = "00:00"
        }
    } else if (endHr > 23) {
        if (startHr > 23) {
            startHr -= 24
            period.start = "%02d:%02d".format(startHr, startMin)
            endHr -= 24
            period.end = "%02d:%02d".format(endHr, endMin)
            periodsOfCurrentDay.remove(period)
            periodsOfTheNextDay.add(period)
        } else {
            period.end = "23:59"

            endHr -= 24
            periodsOfTheNextDay.add(
                Period(
                    start = "00:00",
                    end = "%02d:%02d".format(endHr, endMin)
                )
            )
        }
    }
}

/**
 * Merges touching periods in place: each period, taken from the end, absorbs every other period
 * that ends a minute before it starts or starts a minute after it ends, and the absorbed one is
 * removed. A period equal to it is skipped by the != check and so is never merged with it.
 */
private fun MutableList<Period>.joinAdjacentPeriods() {
    if (this.size < 2) {
        return
    }
    for (i in this.lastIndex downTo 0) {
        // One pass can join and remove several periods, so the list may be shorter than i by now.
        val period = this.getOrNull(i) ?: continue
        for (j in this.lastIndex downTo 0) {
            val period2 = this[j]
            if (period != period2 && period.joinIfPossible(period2))
                remove(period2)
        }
    }
}

/**
 * Widens this period onto another that touches it and reports whether it did; touching means a
 * one-minute gap, within an hour (10:29 then 10:30) or across one (10:59 then 11:00). Overlapping
 * periods are not joined. For this 11:00–12:59 and another 08:00–10:59, the first branch sets this
 * start to 08:00.
 */
private fun Period.joinIfPossible(another: Period): Boolean {
    val startHour = start.split(":")[0].toInt()
    val startMinute = start.split(":")[1].toInt()
    val endHour = end.split(":")[0].toInt()
    val endMinute = end.split(":")[1].toInt()
    val otherStartHour = another.start.split(":")[0].toInt()
    val otherStartMinute = another.start.split(":")[1].toInt()
    val otherEndHour = another.end.split(":")[0].toInt()
    val otherEndMinute = another.end.split(":")[1].toInt()

    if (startHour - otherEndHour == 0 && startMinute - otherEndMinute == 1 || startHour - otherEndHour == 1 && otherEndMinute - startMinute == 59) { // join this.start with another.end
        start = another.start
        return true
    } else if (otherStartHour - endHour == 0 && otherStartMinute - endMinute == 1 || otherStartHour - endHour == 1 && endMinute - otherStartMinute == 59) { // join this.end with another.start
        end = another.end
        return true
    }
    return false
}

/**
 * The limits of an internet access as (period, week days, selected) items; periods that repeat on
 * several days become one item. Periods and days stay in UTC, as the API gives them.
 */
fun dtoToLimitItems(internetAccess: InternetAccess): ArrayList<Triple<DtoPeriod, List<WeekDay>, Selected>> {
    // associate keeps only the last restriction for a repeated name, and the periods pass through
    // without any time-zone shift.
    return dtoToArrayListItems(internetAccess.restrictions.associate { it.name to it.periods })
}
