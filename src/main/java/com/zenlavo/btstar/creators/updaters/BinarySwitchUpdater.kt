/*
 * Maps binary-switch and both lock command-class reports to an on/off state for every SwitchImpl
 * in the passed list, returning only the copies whose state changed.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_DOOR_LOCK
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_LOCK
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_BINARY
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.device.SwitchImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

class BinarySwitchUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override fun canProcess(update: Update): Boolean {
        return when (update.deviceAddress.commandClass) {
            COMMAND_CLASS_SWITCH_BINARY, COMMAND_CLASS_DOOR_LOCK, COMMAND_CLASS_LOCK -> true
            else -> false
        }
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        // Only exactly 255 is on, so 99 and 0 both mean off; no address check is made, only the
        // SwitchImpl type check.
        val isOn = update.intValue() == 255
        return devices.filterIsInstance<SwitchImpl>()
                .filter { it.isOn != isOn }
                .map { it.copyBuilder().apply { this.isOn = isOn }.build() }
    }
}
