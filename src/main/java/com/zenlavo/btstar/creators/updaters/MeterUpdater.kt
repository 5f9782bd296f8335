/*
 * Writes electric-meter readings into meter switches, dimmers and sensors. The update's command
 * class index is matched against a MeterUnit scale: the kWh scale sets spent energy, the watt
 * scale sets power, and any other index yields an empty list. Devices whose stored reading already
 * equals the reported value are skipped, and no address check is made.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_METER
import com.zenlavo.btstar.creators.zwave.MeterUnit
import com.zenlavo.btstar.model.device.MeterDimmerImpl
import com.zenlavo.btstar.model.device.MeterSensorImpl
import com.zenlavo.btstar.model.device.MeterSwitchImpl
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.gateway.model.device.ElectricMeter

class MeterUpdater(nextUpdater: Updater? = null) : Updater(nextUpdater) {

    override fun canProcess(update: Update): Boolean {
        return COMMAND_CLASS_METER == update.deviceAddress.commandClass
    }

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        // The branches yield ElectricMeter lists, so the trailing filterIsInstance drops any meter
        // that is not also a SmartDeviceImpl.
        return when (update.deviceAddress.commandClassIndex) {
            MeterUnit.E_KWh.scale -> devices.filterIsInstance<ElectricMeter>()
                    .filter { it.amountOfSpentEnergy != update.value }
                    .map {
                        // Each concrete class needs its own branch to reach its own builder; any
                        // other ElectricMeter is passed through unchanged.
                        when (it) {
                            is MeterSwitchImpl -> it.copyBuilder().apply { amountOfSpentEnergy = update.floatValue() }.build()
                            is MeterDimmerImpl -> it.copyBuilder().apply { amountOfSpentEnergy = update.floatValue() }.build()
                            is MeterSensorImpl -> it.copyBuilder().apply { amountOfSpentEnergy = update.floatValue() }.build()
                            else -> it
                        }
                    }
            // E.g. a watt-scale report of 12.5 sets power to 12.5 on each meter not already at
            // 12.5.
            MeterUnit.E_W.scale -> devices.filterIsInstance<ElectricMeter>()
                    .filter { it.power != update.value }
                    .map {
                        when (it) {
                            is MeterSwitchImpl -> it.copyBuilder().apply { power = update.floatValue() }.build()
                            is MeterDimmerImpl -> it.copyBuilder().apply { power = update.floatValue() }.build()
                            is MeterSensorImpl -> it.copyBuilder().apply { power = update.floatValue() }.build()
                            else -> it
                        }
                    }
            else -> emptyList<ElectricMeter>()
        }.filterIsInstance<SmartDeviceImpl>()
    }
}
