/*
 * Turns chart axis values, given in seconds, into date labels. The pattern is fixed at
 * construction from the period: hours and minutes for single-day periods, month and day for
 * multi-day ones.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateValueFormatter(period: HistoryPeriod = HistoryPeriod.TODAY) : ValueFormatter() {
    /**
     * This when has no else branch, so each HistoryPeriod value must map to a pattern here.
     */
    private val datePattern = when(period) {
         HistoryPeriod.YESTERDAY, HistoryPeriod.TODAY -> "HH:mm"
         HistoryPeriod.LAST7DAYS, HistoryPeriod.LAST30DAYS -> "MM/dd"
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // value holds seconds; shifted by the default zone's raw offset
        val dateWTZ = Date(value.toLong() * 1000 + TimeZone.getDefault().rawOffset)
        val df = SimpleDateFormat(datePattern, Locale.getDefault())
        return df.format(dateWTZ)
    }
}
