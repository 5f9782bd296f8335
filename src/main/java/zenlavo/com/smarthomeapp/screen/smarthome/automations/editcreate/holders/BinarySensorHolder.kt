/*
 * Shows a sensor trigger whose value is read as a state rather than a number. The comparison is
 * always shown as a fixed word instead of a symbol.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.device.FunctionType

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews

class BinarySensorHolder(itemView: View): BaseTriggerHolder<Sensor>(itemView) {

    override fun bind(device: Sensor, value: Int?, conditionType: ConditionType?) {
        super.bind(device, value, conditionType)
        Timber.d("BinarySensorHolder called. device: ${device.title} value: $value")
        val functionType = device.functionType
        // Door or window sensors read 0 as closed and any other value, null included, as open. PIR
        // sensors read 0 as idle and every other value as triggered, and other types always read
        // triggered. With a null value the base bind has already hidden this text.
        itemView.findViewById<TextView>(R.id.device_value).text = when (functionType) {
            FunctionType.DOOR_OR_WINDOW_SENSOR -> {
                if (value == 0) itemView.context.getString(R.string.closed)
                else itemView.context.getString(R.string.open)
            }
            FunctionType.PIR_SENSOR -> {
                if (value == 0) itemView.context.getString(R.string.idle)
                else if (value == 255) itemView.context.getString(R.string.is_triggered)
                else itemView.context.getString(R.string.is_triggered)
            }
            else -> itemView.context.getString(R.string.is_triggered)
        }
        // Overrides the base comparison views whatever conditionType is, which only holds because
        // super.bind ran first.
        hideViews(itemView.findViewById(R.id.undetermined_comparison_device_picture))
        showViews(itemView.findViewById(R.id.comparison_value_text_view))
        itemView.findViewById<TextView>(R.id.comparison_value_text_view).text = itemView.context.getString(R.string.is_condition)
        itemView.findViewById<TextView>(R.id.comparison_value_text_view).textSize = 15f
    }

}
