/*
 * Turns chart axis values, read as epoch seconds, into local time labels for an MPAndroidChart
 * axis. The date pattern is fixed once, at construction, from the chosen period.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import zenlavo.com.smarthomeapp.screen.common.Period

class DateValueFormatter(period: Period = Period.TODAY) : ValueFormatter() {

    /**
     * TODAY gives hours and minutes, while the three multi-day periods all give month and day.
     */
    private val datePattern = when(period) {
        Period.TODAY -> "HH:mm"
        Period.LAST7DAYS -> "MM/dd"
        Period.LAST14DAYS -> "MM/dd"
        Period.LAST30DAYS -> "MM/dd"
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Axis values are epoch seconds; shift by the local raw offset before formatting
        val millis = value.toLong() * 1000L + TimeZone.getDefault().rawOffset
        val date = Date(millis)
        // A new SimpleDateFormat is built for each label, so no formatter state is shared between
        // calls.
        return SimpleDateFormat(datePattern, Locale.getDefault()).format(date)
    }
}
