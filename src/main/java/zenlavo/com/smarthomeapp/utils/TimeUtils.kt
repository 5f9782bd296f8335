package zenlavo.com.smarthomeapp.utils

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val TIME_PATTERN = "HH:mm"

/**
 * Minutes from midnight.
 */
fun getTimeInMinutes(minute: Int, hour: Int): Int = hour * 60 + minute

/**
 * Shows a time given in minutes from midnight as "HH:mm".
 */
fun setTimeRange(minutes: Int, textView: TextView) {
    // For example, 545 minutes shows as "09:05". Values of 1440 or more give hours past 23.
    textView.text = String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60)
}

/**
 * This formats in the default time zone, not this calendar's.
 */
fun Calendar.simpleDateFormat(): String = SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(time)
