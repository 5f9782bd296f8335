/*
 * Pairs the time activity list items with the bar chart entries shown alongside them for time
 * supervision.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import com.github.mikephil.charting.data.BarEntry
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem

data class TimeSupervisionModel(
    val activities: List<TimeActivityListItem>,
    val entries: List<BarEntry>,
)
