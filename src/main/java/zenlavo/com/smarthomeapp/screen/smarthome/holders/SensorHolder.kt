/*
 * Renders one sensor row. A lost sensor gets the lost visibility state. A binary sensor shows
 * open/closed or triggered/untriggered text, with a matching active or inactive background. Any
 * other sensor always takes the active background and shows a value formatted by its function
 * type: rounded integers for remotes and buttons, and one decimal plus a translated unit for
 * meters and the rest. The value TextView is shared by all branches, and the base bind runs before
 * any of them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import android.view.View
import android.widget.TextView

import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.MeterSensor
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice

import kotlin.math.roundToInt

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setActiveVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.setLostVisibilityState
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit

class SensorHolder(
    itemView: View,
    onDeviceClick: (SmartDevice) -> Unit,
    onLongDeviceClick: (SmartDevice) -> Unit,
    onLongLostDeviceClick: (SmartDevice) -> Unit
) : BaseDeviceHolder<Sensor>(itemView, onDeviceClick, onLongDeviceClick, onLongLostDeviceClick) {

    override fun bind(sensor: Sensor) {
        super.bind(sensor)
        with(itemView) {
            // The view is looked up before the lost check. A lost sensor leaves its text untouched
            // in this method.
            val deviceValue = findViewById<TextView>(R.id.device_value)
            if (sensor.isLost) {
                setLostVisibilityState(context, this)
            } else {
                setActiveVisibilityState(context, this)
                if (sensor is BinarySensor) {
                    if (sensor.functionType == FunctionType.DOOR_OR_WINDOW_SENSOR) {
                        // For door or window sensors, only a value of exactly 0 means closed. Any
                        // other value, including a fraction such as 0.5, reads as open.
                        if (sensor.sensorValue == 0f) {
                            deviceValue.text = getString(R.string.closed)
                            setInactiveValueBackgroundColor()
                        } else {
                            deviceValue.text = getString(R.string.open)
                            setActiveValueBackgroundColor()
                        }
                    } else {
                        // Other binary sensors ignore the numeric value and decide by isTriggered.
                        if (sensor.isTriggered) {
                            deviceValue.text = getString(R.string.triggered)
                            setActiveValueBackgroundColor()
                        } else {
                            deviceValue.text = getString(R.string.untriggered)
                            setInactiveValueBackgroundColor()
                        }
                    }
                } else {
                    // Non-binary sensors get the active background whatever their value, even
                    // zero.
                    setActiveValueBackgroundColor()
                    when (sensor.functionType) {
                        FunctionType.REMOTE -> {
                            val value = sensor.sensorValue
                            // Remote values are rounded to the nearest integer and shown with no
                            // unit, so 2.6 becomes "3".
                            val valueText: String = "%d".format(value.roundToInt())
                            deviceValue.text = valueText
                        }
                        FunctionType.BUTTON -> {
                            // Button values are shifted up by one. A rounded 0 shows the Off
                            // string, and a rounded 1 shows "2".
                            val value = sensor.sensorValue.roundToInt() + 1
                            if (value == 1)
                                deviceValue.text = getString(R.string.Off)
                            else
                                deviceValue.text = "%d".format(value)
                        }
                        FunctionType.METER_SENSOR -> {
                            // The cast throws ClassCastException if a sensor with this function
                            // type is not a MeterSensor. Power is shown with the translated watt
                            // unit instead of the sensor's own unit.
                            val value = (sensor as MeterSensor).power
                            deviceValue.text = "%.1f".format(value) + translateSensorUnit(SensorUnit.WATT)
                        }
                        else -> {
                            val value = sensor.sensorValue
                            // One decimal plus the sensor's translated unit, so 21.37 shows as
                            // "21.4" followed by the unit. String.format uses the default locale,
                            // so the decimal separator can differ.
                            deviceValue.text = "%.1f".format(value) + translateSensorUnit(sensor.sensorUnit)
                        }
                    }
                }
            }
        }
    }
}
