/*
 * Shows one RecyclerView row per room, each with an icon, a title, a power text, a device count
 * and a line chart of that room's power entries. changeRoomsDataSet replaces the whole list from a
 * room-to-entries map and the chosen period, then asks for a full rebind. onBindViewHolder hands
 * each pair and the shared period to RoomHolder.bindRoom. Chart styling that does not depend on
 * the room is set once per holder in its init block, while data, labels and the x-axis formatter
 * are set on every bind. Taps on a row go to the RoomClickListener given to the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zenlavo.gateway.model.room.SmartRoom

import kotlin.math.roundToInt

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getRoomPower
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.ChartMarkerView
import zenlavo.com.smarthomeapp.screen.smarthome.home.DateValueFormatter
import zenlavo.com.smarthomeapp.utils.ExtChart.showDataIfNotEmpty
import zenlavo.com.smarthomeapp.utils.ExtChart.showLoading

class RoomsEnergyAdapter(private val roomClickListener: RoomClickListener) : RecyclerView.Adapter<RoomsEnergyAdapter.RoomHolder>() {

    companion object {
        const val POWER_DATA_SET_TYPE: String = "POWER_DATA_SET_TYPE"
        const val TAG = "ROOM_ENERGY_ADAPTER"
    }

    /**
     * Holds the rows in display order, each pairing a room with its chart entries. Only
     * changeRoomsDataSet fills it, and it clears the list first.
     */
    private val rooms: ArrayList<Pair<SmartRoom, List<Entry>>> =
        ArrayList()
    /**
     * Holds the period shared by every row for its x-axis formatter. It stays TODAY until
     * changeRoomsDataSet sets another.
     */
    private var selectedPeriod = Period.TODAY

    /**
     * Told of a tap on a room's row.
     */
    interface RoomClickListener {
        fun onRoomClick(room: SmartRoom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.room_energy_item, parent, false)
        return RoomHolder(view)
    }

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val room = rooms[position]
        holder.bindRoom(Pair(room.first, room.second), selectedPeriod)
    }

    inner class RoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val powerChart: LineChart = itemView.findViewById(R.id.power_line_chart)
        private val roomIcon = itemView.findViewById<ImageView>(R.id.room_icon)
        private val roomTitle = itemView.findViewById<TextView>(R.id.room_title_text_view)
        private val powerValue = itemView.findViewById<TextView>(R.id.power_value_text_view)
        private val devicesSize = itemView.findViewById<TextView>(R.id.devices_size_text_view)

        /**
         * Runs once per holder, so these settings carry over when RecyclerView reuses the holder
         * for another room. The chart is put into its loading state here, before any bind supplies
         * data.
         */
        init {
            powerChart.xAxis.setDrawGridLines(false)
            powerChart.axisLeft.setDrawAxisLine(false)
            powerChart.showLoading()
            powerChart.description.textColor = ContextCompat
                .getColor(powerChart.context, R.color.colorWhite)
            powerChart.axisRight.isEnabled = false
            powerChart.legend.isEnabled = false
            powerChart.xAxis.textColor = ContextCompat
                .getColor(powerChart.context, R.color.colorWhite)
            powerChart.axisLeft.textColor = ContextCompat
                .getColor(powerChart.context, R.color.colorWhite)
            powerChart.setTouchEnabled(true)
            powerChart.marker = ChartMarkerView(R.layout.content_chart, powerChart.context)
            // The left axis never starts below zero, and its labels round to whole watts: 12.6
            // becomes "13 W" and 12.4 becomes "12 W".
            powerChart.axisLeft.axisMinimum = 0f
            powerChart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float) = "${value.roundToInt()} W"
            }
        }

        fun bindRoom(room: Pair<SmartRoom, List<Entry>>, period: Period) {
            val context = itemView.context

            roomIcon.setImageResource(typeToIcon(room.first.roomType))
            roomTitle.text = room.first.title
            // The listener is set again on every bind, so a reused row reports the room it now
            // shows rather than the one it showed before.
            itemView.setOnClickListener { roomClickListener.onRoomClick(room.first) }
            powerValue.text = context.getString(R.string.room_power_text, getRoomPower(room.first))
            devicesSize.text = "(${room.first.devices.size} devices)"

            powerChart.description.text = getString(R.string.last_24_hours)
            // A new DateValueFormatter on each bind keeps the x-axis labels in step with the
            // period passed down from the adapter.
            powerChart.xAxis.valueFormatter = DateValueFormatter(period)
            powerChart.setBackgroundColor(Color.TRANSPARENT)

            // Entries are used as given. The label is the shared constant, and the legend that
            // could show it is turned off in init.
            val dataSet = LineDataSet(room.second, POWER_DATA_SET_TYPE)

            dataSet.mode = LineDataSet.Mode.LINEAR
            dataSet.cubicIntensity = 0.2f
            dataSet.setDrawFilled(true)
            dataSet.setDrawCircles(false)
            dataSet.lineWidth = 1.8f
            dataSet.circleRadius = 4f
            dataSet.setCircleColor(Color.WHITE)
            dataSet.color = ResourcesCompat.getColor(itemView.context.resources, R.color.colorDrawableTint_2, null)
            dataSet.fillDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.fade_highlight)
            dataSet.setDrawHorizontalHighlightIndicator(false)

            val data = LineData(dataSet)
            data.setDrawValues(false)

            powerChart.showDataIfNotEmpty(data)
        }
    }

    /**
     * Row order follows the map's iteration order, and an empty map leaves no rows.
     * notifyDataSetChanged rebinds every visible row, so the new period reaches all charts, not
     * only rooms whose data changed.
     */
    fun changeRoomsDataSet(rooms: Map<SmartRoom, List<Entry>>, period: Period) {
        this.selectedPeriod = period
        this.rooms.clear()
        rooms.forEach { this.rooms.add(Pair(it.key, it.value)) }
        notifyDataSetChanged()
    }
}
