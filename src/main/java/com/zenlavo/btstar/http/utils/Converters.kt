/*
 * Converts between strings and Dates with three fixed patterns in English locale. Each call builds
 * its own SimpleDateFormat, since that class cannot be shared across threads.
 */
package com.zenlavo.btstar.http.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
private var CUSTOM_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private var DATE_PATTERN_WITHOUT_T = "yyyy-MM-dd HH:mm:ss"


/**
 * Parses in the default time zone and throws ParseException on mismatch.
 */
fun String.convertToDate(): Date {
    return SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).parse(this)
}

fun Date.convertToString(): String {
    return SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(this)
}

fun String.convertToDateWithTMZ(): Date? {
    val sdf = SimpleDateFormat(CUSTOM_DATE_PATTERN, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    // On a mismatch this returns null instead of throwing.
    return try {
        sdf.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun Date.convertToStringWithTMZ(): String {
    val sdf = SimpleDateFormat(CUSTOM_DATE_PATTERN, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    return sdf.format(this)
}

fun String.convertToLocalDate(): Date? {
    val sdf = SimpleDateFormat(DATE_PATTERN_WITHOUT_T, Locale.ENGLISH)

    return try {
        val tempDate = sdf.parse(this)!!
        // Adds the zone's raw offset, which ignores daylight saving; with +2h, 10:00:00 becomes
        // 12:00 local.
        Date(tempDate.time + TimeZone.getDefault().rawOffset)
    } catch (e: Exception) {
        null
    }
}
