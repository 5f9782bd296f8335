/*
 * Shows a numeric sensor trigger as its value followed by the translated sensor unit, on top of
 * the common row.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.macro.ConditionType

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit

class SensorTriggerHolder(itemView: View): BaseTriggerHolder<Sensor>(itemView) {

    override fun bind(device: Sensor, value: Int?, conditionType: ConditionType?) {
        super.bind(device, value, conditionType)
        itemView.findViewById<TextView>(R.id.device_value).apply {
            // On null the old text stays, since the base bind has hidden this view anyway.
            if (value != null) {
                text = "$value${translateSensorUnit(device.sensorUnit)}"
            }
        }
    }
}
