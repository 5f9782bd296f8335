/*
 * Sets the reported integer battery level on every passed device whose level differs, returning
 * only those changed copies; the update's address is not compared.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_BATTERY
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

class BatteryUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override val mustFilterEndpoint = false

    override fun canProcess(update: Update): Boolean {
        // Z-Wave battery command class
        return COMMAND_CLASS_BATTERY == update.deviceAddress.commandClass
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        // Unchanged devices are left out, so a repeated report yields an empty list.
        return devices
                .filter { it.batteryLevel != update.intValue() }
                .map { it.copyBuilder().apply { batteryLevel = update.intValue() }.build() }
    }
}
