/*
 * Lists a device's history states in a RecyclerView, newest first, each row showing a change
 * arrow, a description and a timestamp. changeData replaces the list and the period together and
 * refreshes every row. onBindViewHolder compares each state with the next, older one to pick the
 * arrow, and EventHolder.bind builds the text and formats the time using the adapter's current
 * period. The list and the period are shared by the adapter and its inner holder, so no rows
 * appear until changeData runs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import android.content.Context
import android.graphics.PorterDuff
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventAdapter: RecyclerView.Adapter<EventAdapter.EventHolder>() {

    /**
     * Kept sorted by date, descending, by changeData; the arrow comparison relies on this index
     * order.
     */
    private val states = arrayListOf<DeviceHistoryState>()

    /**
     * Sets the time format for every row and stays TODAY until changeData replaces it.
     */
    private var period = HistoryPeriod.TODAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
        return EventHolder(view)
    }

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        // States are sorted newest first, so the next item is the previous (older) state
        val direction = try {
            when {
                // Example: 20.0 at position 0 and 22.5 at position 1 give DECREASED for position
                // 0. The last position has no older state, so it gets UNCHANGED, as does a
                // single-item list.
                states.size > 1 && position < states.size - 1 && states[position].value < states[position+1].value -> ChangeDirection.DECREASED
                states.size > 1 && position < states.size - 1 && states[position].value > states[position+1].value -> ChangeDirection.INCREASED
                else -> ChangeDirection.UNCHANGED
            }
        } catch (error: Exception) {
            ChangeDirection.UNCHANGED
        }
        holder.bind(states[position], direction)
    }

    override fun getItemCount(): Int = states.size

    fun changeData(data: List<DeviceHistoryState>, period: HistoryPeriod) {
        this.period = period
        states.clear()
        states.addAll(data.sortedByDescending { it.date.time })
        // A full refresh is needed because a new period changes the time text of every row, not
        // only the rows whose data changed.
        notifyDataSetChanged()
    }

    private fun convertToString(context: Context, date: Date, period: HistoryPeriod): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        val isRTL = context.resources.getBoolean(R.bool.is_rtl)
        // TODAY shows the time only, for example 02:05 PM in a 12-hour English locale; other
        // periods put the date first and drop the quoted 'at' when is_rtl is true.
        val pattern = when {
            period == HistoryPeriod.TODAY && !is24HourFormat -> "hh:mm a"
            period == HistoryPeriod.TODAY -> "HH:mm"
            !is24HourFormat -> {
                if (isRTL) "yyyy-MM-dd hh:mm a"
                else "yyyy-MM-dd 'at' hh:mm a"
            }
            else -> {
                if (isRTL) "yyyy-MM-dd HH:mm"
                else "yyyy-MM-dd 'at' HH:mm"
            }
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    inner class EventHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val description: TextView = itemView.findViewById(R.id.description_text)
        private val timeText: TextView = itemView.findViewById(R.id.time_text_view)
        private val arrowImage: ImageView = itemView.findViewById(R.id.arrow_icon)

        fun bind(state: DeviceHistoryState, direction: ChangeDirection) {
            val (drawable, color) = when (direction) {
                ChangeDirection.DECREASED -> R.drawable.ic_minimum_arrow to getColor(R.color.colorBlue)
                ChangeDirection.INCREASED -> R.drawable.ic_maximum_arrow to getColor(R.color.colorRed)
                ChangeDirection.UNCHANGED -> R.drawable.ic_average_arrows to getColor(R.color.colorOrange)
            }
            arrowImage.setImageResource(drawable)
            arrowImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            // Uses the translated sensor unit first, then the event's own text, then the raw value
            // type; the value is printed with one decimal, so 21.46 shows as 21.5.
            val descriptionString =
                state.sensorUnit?.let {
                    "${getString(R.string.device_history_changed_to)} ${String.format("%.1f",state.value)} ${translateSensorUnit(it)}"
                } ?: state.eventText
                ?: "${getString(R.string.device_history_changed_to)} ${String.format("%.1f",state.value)} ${state.valueType}"

            description.text = descriptionString
            timeText.text = convertToString(timeText.context, state.date, period)
        }
    }

    enum class ChangeDirection { INCREASED, DECREASED, UNCHANGED }
}
