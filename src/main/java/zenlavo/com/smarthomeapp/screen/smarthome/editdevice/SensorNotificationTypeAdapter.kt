/*
 * Supplies the string-array resource of sensor notification types to a list-style widget,
 * inflating one text row per entry, and gives each row's meaning through getItemId rather than
 * getItem.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import zenlavo.com.smarthomeapp.R

class SensorNotificationTypeAdapter(
    private val context: Context
) : BaseAdapter() {

    private var sensorNotificationTypes = context.resources.getStringArray(R.array.sensor_notification_types)

    companion object {
        const val ID_NEVER = 1L
        const val ID_ARMED_INSIDE = 2L
        const val ID_ARMED = 3L
        const val ID_ALWAYS = 4L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        LayoutInflater.from(context).inflate(R.layout.sensor_notification_type_item, parent, false).apply {
            findViewById<TextView>(R.id.sensor_notification_type).text = sensorNotificationTypes[position]
        }

    override fun getCount() = sensorNotificationTypes.size
    override fun getItem(position: Int) = null
    /**
     * Positions 0..3 give ID_NEVER, ID_ARMED_INSIDE, ID_ARMED and ID_ALWAYS (1..4), so the string
     * array must be in that order; any other position falls back to ID_NEVER.
     */
    override fun getItemId(position: Int) = when (position) {
        0 -> ID_NEVER
        1 -> ID_ARMED_INSIDE
        2 -> ID_ARMED
        3 -> ID_ALWAYS
        else -> ID_NEVER
    }
}
