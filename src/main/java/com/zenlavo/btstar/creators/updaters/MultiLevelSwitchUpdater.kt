/*
 * Applies a multilevel-switch report's integer value as brightness to dimmers and as position to
 * curtains, returning only the devices whose value changed.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_MULTILEVEL
import com.zenlavo.btstar.model.device.CurtainImpl
import com.zenlavo.btstar.model.device.DimmerImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update

class MultiLevelSwitchUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override fun canProcess(update: Update): Boolean {
        return COMMAND_CLASS_SWITCH_MULTILEVEL == update.deviceAddress.commandClass
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return devices.filter {
            it is DimmerImpl || it is CurtainImpl
        }.filter {
            // A device that passes the first filter is a dimmer or a curtain, so the else branch
            // compares curtain position; no address check is made.
            when (it) {
                is DimmerImpl -> it.brightness != update.intValue()
                else -> it is CurtainImpl && it.curtainPosition != update.intValue()
            }
        }.map {
            // E.g. value 40 sets a dimmer at 100 to brightness 40 and a curtain at 0 to position
            // 40.
            when (it) {
                is DimmerImpl -> it.copyBuilder().apply { brightness = update.intValue() }.build()
                is CurtainImpl -> it.copyBuilder().apply { curtainPosition = update.intValue() }.build()
                else -> it
            }
        }
    }
}
