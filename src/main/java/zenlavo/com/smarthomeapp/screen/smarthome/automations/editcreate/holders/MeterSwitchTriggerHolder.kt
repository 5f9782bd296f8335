/*
 * Shows a switch trigger, reading the value either as watts for electric meters or as an on/off
 * state for other switches, after the base bind sets the title, icon and comparison.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.macro.ConditionType

import timber.log.Timber

import zenlavo.com.smarthomeapp.R

class MeterSwitchTriggerHolder(itemView: View): BaseTriggerHolder<Switch>(itemView) {

    override fun bind(device: Switch, value: Int?, conditionType: ConditionType?) {
        super.bind(device, value, conditionType)
        Timber.d("SwitchTriggerHolder called. device: ${device.title} value: $value")
        // Meters show the trigger value in watts; plain switches show the trigger value as On or
        // Off, 0 reading Off.
        itemView.findViewById<TextView>(R.id.device_value).text = if (device is ElectricMeter) {
            // For a meter, 1500 reads as 1500 followed by the watt string. Null reads "?", though
            // the base bind hides this text in that case.
            if (value != null) "$value${itemView.context.getString(R.string.watt)}"
            else "?"
        }
        else {
            if (value != 0) itemView.context.getString(R.string.On)
            else itemView.context.getString(R.string.Off)
        }
    }

}
