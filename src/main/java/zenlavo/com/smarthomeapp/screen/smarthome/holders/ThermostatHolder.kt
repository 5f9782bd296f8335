/*
 * Renders one thermostat row. It shows the current temperature with one decimal and its translated
 * unit, and picks the device icon from the mode. A lost thermostat gets only the lost visibility
 * state, so its text and icon are left as they were. The base bind runs first.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Thermostat

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.setActiveVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.setLostVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit

class ThermostatHolder(
    itemView: View,
    onDeviceClick: (SmartDevice) -> Unit,
    onLongDeviceClick: (SmartDevice) -> Unit,
    onLongLostDeviceClick: (SmartDevice) -> Unit
) : BaseDeviceHolder<Thermostat>(itemView, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick) {

    override fun bind(thermostat: Thermostat) {
        super.bind(thermostat)
        with(itemView) {
            if (thermostat.isLost) {
                setLostVisibilityState(context, this)
            } else {
                setActiveVisibilityState(context, this)
                // A reachable thermostat always gets the active background, whatever its mode,
                // including OFF.
                setActiveValueBackgroundColor()
                val unit = thermostat.temperatureUnit
                val value = thermostat.temperature
                // A temperature of 21.0 shows as "21.0" followed by the translated unit. The
                // decimal separator follows the default locale.
                findViewById<TextView>(R.id.device_value).text = "%.1f".format(value) + translateSensorUnit(unit)
                val deviceIcon = findViewById<ImageView>(R.id.device_icon)
                // The modes map to three icons: HEAT and OFF share one, COOL has its own, and AUTO
                // and FAN share a third.
                when (thermostat.mode) {
                    Thermostat.Mode.HEAT, Thermostat.Mode.OFF -> deviceIcon.setImageResource(R.drawable.ic_thermostat)
                    Thermostat.Mode.COOL -> deviceIcon.setImageResource(R.drawable.ic_thermostat_freese)
                    Thermostat.Mode.AUTO, Thermostat.Mode.FAN -> deviceIcon.setImageResource(R.drawable.ic_thermostat_cool)
                    // No mode reported yet: the icon stays as it is.
                    null -> {}
                }
            }
        }
    }
}
