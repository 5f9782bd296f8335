/*
 * Binds a thermostat row in the automation trigger list: after the base class's bind runs, the
 * trigger value is shown as a plain decimal number, and a null value clears the text.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.macro.ConditionType

import zenlavo.com.smarthomeapp.R

/**
 * Thermostats show the trigger value as a plain number.
 */
class ThermostatTriggerHolder(itemView: View): BaseTriggerHolder<Thermostat>(itemView) {

    override fun bind(device: Thermostat, value: Int?, conditionType: ConditionType?) {
        super.bind(device, value, conditionType)
        itemView.findViewById<TextView>(R.id.device_value).text = value?.toString()
    }
}
