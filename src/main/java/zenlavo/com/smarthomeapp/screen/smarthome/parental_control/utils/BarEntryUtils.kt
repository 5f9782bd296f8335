/*
 * Builds MPAndroidChart value formatters for the parental-control bar charts. One maps an axis x
 * position to the text label stored in the matching bar's data; the other appends an hour label to
 * a rounded value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

import kotlin.math.roundToInt

object BarEntryUtils {

    private const val maxLabelLength = 12

    fun dateValueFormatter(bars: List<BarEntry>): ValueFormatter {
        return object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Matches by exact float equality on x. No matching bar, or data that is not a
                // String, gives an empty label.
                val label = bars.firstOrNull { it.x == value }?.data as? String ?: return ""
                // A 15-character label becomes its first 12 characters plus "...", so 15
                // characters are still shown.
                return if (label.length > maxLabelLength) {
                    label.substring(0, maxLabelLength) + "..."
                } else {
                    label
                }
            }
        }
    }

    fun hourValueFormatter(hourLabel: String): ValueFormatter {
        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // For example, 2.6 rounds to 3, giving "3 " followed by hourLabel.
                return String.format("%d", value.roundToInt()) + " $hourLabel"
            }
        }
    }
}
