/*
 * Holds one row of a device's event history: its value, shifted display date, event text, unit
 * label and sensor unit.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import com.zenlavo.gateway.model.device.SensorUnit
import java.util.Date

data class DeviceHistoryState(
        val value: Float,
        val date: Date,
        val eventText: String?,
        val valueType: String,
        val sensorUnit: SensorUnit?
)
