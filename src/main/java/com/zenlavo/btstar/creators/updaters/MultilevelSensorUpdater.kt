/*
 * Turns a multilevel sensor report into new copies of the matching sensors, carrying the reported
 * value and a unit chosen from the sensor type index and the reported unit code. The base class
 * first narrows devices to the update's node and endpoint. updateInner then keeps sensors on the
 * same command class and index, and update rebuilds each one.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SENSOR_MULTILEVEL
import com.zenlavo.btstar.model.device.BinarySensorImpl
import com.zenlavo.btstar.model.device.SensorImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.gateway.model.device.SensorUnit

internal class MultilevelSensorUpdater(
        nextUpdater: Updater? = null
) : Updater(nextUpdater) {

    override fun canProcess(update: Update) = COMMAND_CLASS_SENSOR_MULTILEVEL == update.deviceAddress.commandClass

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        // Binary sensors are dropped even when they share the address, and so are sensors whose
        // stored value already equals the update's value, so only sensors whose value changed are
        // returned.
        val multilevelSensors = devices
                .filter {
                    it.deviceAddress.commandClass == update.deviceAddress.commandClass
                            && it.deviceAddress.commandClassIndex == update.deviceAddress.commandClassIndex
                }
                .filterIsInstance<SensorImpl>()
                .filter { it !is BinarySensorImpl && it.sensorValue != update.value }

        return multilevelSensors.map { update(update, it) }
    }

    fun update(update: Update, sensor: SensorImpl): SensorImpl {
        val value = update.floatValue()
        // The index picks the sensor type and the unit code picks a scale within it; for example,
        // index 0x3 with unit 1 gives LUX, while index 0x3 with unit 2, or any unlisted index,
        // gives null.
        when (update.deviceAddress.commandClassIndex) {
            0x1, 0x17, 0x18, 0x22 -> when (update.unit) {
                0b0 -> SensorUnit.CELSIUS
                0b1 -> SensorUnit.FAHRENHEIT
                else -> null
            }
            0x3 -> when (update.unit) {
                0b0 -> SensorUnit.PERCENT
                0b1 -> SensorUnit.LUX
                else -> null
            }
            0x4 -> when (update.unit) {
                0b0 -> SensorUnit.WATT
                0b1 -> SensorUnit.BTU_H
                else -> null
            }
            0x5 -> when (update.unit) {
                0b0 -> SensorUnit.PERCENT
                0b1 -> SensorUnit.G_M3
                else -> null
            }
            0xF -> when (update.unit) {
                0b0, 0b1 -> SensorUnit.VOLT
                else -> null
            }
            0x10 -> when (update.unit) {
                0b0, 0b1 -> SensorUnit.AMPERE
                else -> null
            }
            0x1B -> when (update.unit) {
                0b0 -> SensorUnit.UV_INDEX
                else -> null
            }
            0x29 -> when (update.unit) {
                0b0 -> SensorUnit.PERCENT
                else -> null
            }
            0x3E, 0x3F, 0x40, 0x41 -> when (update.unit) {
                0b0 -> SensorUnit.CELSIUS
                else -> null
            }
            else -> null
        }.let { newUnit ->
            return sensor.copyBuilder()
                    .apply {
                        sensorValue = update.floatValue()
                        // An unmatched index or unit code stores null here, replacing whatever
                        // unit the sensor had before.
                        sensorUnit = newUnit
                    }.build()
        }
    }
}
