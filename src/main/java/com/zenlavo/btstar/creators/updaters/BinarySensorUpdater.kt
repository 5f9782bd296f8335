/*
 * Turns binary-sensor and notification reports into new sensor values for BinarySensorImpl
 * devices. canProcess accepts both command classes. updateInner branches on the command class, and
 * for notifications on the command class index and the event value, then passes a triggered flag
 * to one of two private update helpers. Binary-sensor reports match devices by address, while
 * notification reports match them by function type. Both helpers return only the copies whose
 * value changed, and any unmapped index or value gives an empty list.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_NOTIFICATION
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_BINARY
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.device.BinarySensorImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.FunctionType.CO2_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.CO_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.DOOR_OR_WINDOW_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.FLOOD_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.GAS_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.GLASS_BREAK_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.PIR_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.SMOKE_SENSOR
import com.zenlavo.gateway.model.device.FunctionType.TILT_SENSOR

class BinarySensorUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override fun canProcess(update: Update): Boolean {
        return COMMAND_CLASS_NOTIFICATION == update.deviceAddress.commandClass || COMMAND_CLASS_SENSOR_BINARY == update.deviceAddress.commandClass
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return when (update.deviceAddress.commandClass) {
            // Only exactly 255 counts as triggered; any other value, such as 0 or 99, is treated
            // as idle.
            COMMAND_CLASS_SENSOR_BINARY -> update(update.intValue() == 255, update.deviceAddress, devices)
            // Command class index selects the sensor kind, the value is its event code
            COMMAND_CLASS_NOTIFICATION -> when (update.deviceAddress.commandClassIndex) {
                // Index 1: value 0 clears smoke sensors, 1 to 3 trigger them, and anything else
                // changes nothing.
                1 -> when (update.intValue()) {
                    0 -> update(false, devices, SMOKE_SENSOR)
                    1, 2, 3 -> update(true, devices, SMOKE_SENSOR)
                    else -> emptyList()
                }
                2 -> when (update.intValue()) {
                    0 -> update(false, devices, CO_SENSOR)
                    1, 2 -> update(true, devices, CO_SENSOR)
                    else -> emptyList()
                }
                3 -> when (update.intValue()) {
                    0 -> update(false, devices, CO2_SENSOR)
                    1, 2 -> update(true, devices, CO2_SENSOR)
                    else -> emptyList()
                }
                5 -> when (update.intValue()) {
                    0 -> update(false, devices, FLOOD_SENSOR)
                    1, 2 -> update(true, devices, FLOOD_SENSOR)
                    else -> emptyList()
                }
                // Index 6 differs from the others: 22 triggers and 23 clears both door/window and
                // tilt sensors, and 0 is not mapped.
                6 -> when (update.intValue()) {
                    22 -> update(true, devices, DOOR_OR_WINDOW_SENSOR, TILT_SENSOR)
                    23 -> update(false, devices, DOOR_OR_WINDOW_SENSOR, TILT_SENSOR)
                    else -> emptyList()
                }
                // One index serves two sensor kinds: 0 or 0xFE clears both, 5 or 6 triggers only
                // glass-break sensors, and 7 or 8 triggers only PIR sensors.
                7 -> when (update.intValue()) {
                    0, 0xFE -> update(false, devices, PIR_SENSOR, GLASS_BREAK_SENSOR)
                    5, 6 -> update(true, devices, GLASS_BREAK_SENSOR)
                    7, 8 -> update(true, devices, PIR_SENSOR)
                    else -> emptyList()
                }
                18 -> when (update.intValue()) {
                    0 -> update(false, devices, GAS_SENSOR)
                    1, 2, 3, 4 -> update(true, devices, GAS_SENSOR)
                    else -> emptyList()
                }
                else -> emptyList()
            }
            else -> emptyList()
        }
    }

    /**
     * Matches by full device address, so only the sensor that sent the report changes; the state
     * is stored as 255.0F or 0.0F.
     */
    private fun update(triggered: Boolean, updateAddress: DeviceAddress, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        val value = if (triggered) 255.0F else 0.0F

        return devices.filterIsInstance<BinarySensorImpl>()
                .filter { it.deviceAddress == updateAddress && it.sensorValue != value }
                .map { it.copyBuilder().apply { sensorValue = value }.build() }
    }

    /**
     * Matches by function type alone, so every binary sensor of a listed type in the passed list
     * takes the new state whatever its address; e.g. index 2 with value 1 sets every CO sensor to
     * 255.0F.
     */
    private fun update(triggered: Boolean, devices: List<SmartDeviceImpl>, vararg functionTypes: FunctionType): List<SmartDeviceImpl> {
        val value = if (triggered) 255.0F else 0.0F

        return devices.filterIsInstance<BinarySensorImpl>()
                .filter { functionTypes.contains(it.functionType) && it.sensorValue != value }
                .map { it.copyBuilder().apply { sensorValue = value }.build() }
    }
}
