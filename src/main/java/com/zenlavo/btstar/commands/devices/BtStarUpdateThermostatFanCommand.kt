/*
 * Sends a Z-Wave request to change a thermostat's fan setting and returns it as a Completable.
 * execute reads the current fan from the device and builds an address-and-value payload for the
 * fan-mode command class. It then hands the payload to sendZWControlRequest along with two
 * builders, one producing a device copy with the requested fan and one with the earlier fan.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_FAN_MODE
import com.zenlavo.btstar.model.device.ThermostatImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateThermostatFanCommand
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.device.Thermostat.Fan
import io.reactivex.Completable

class BtStarUpdateThermostatFanCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    thermostat: Thermostat,
    fan: Fan
): UpdateThermostatFanCommand(thermostat, fan), ZWaveControlCommand {
    override fun execute(): Completable {
        val previousState = (device as ThermostatImpl).fan
        val payload = mapOf(
            "address" to device.deviceAddress.copy(commandClass = COMMAND_CLASS_THERMOSTAT_FAN_MODE).toString(),
            "value" to fan.ordinal,
        )

        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device,
            payload,
            { it.copyBuilder().apply { fan = this@BtStarUpdateThermostatFanCommand.fan }.build() },
            { it.copyBuilder().apply { fan = previousState }.build() }
        )
    }

    companion object {
        private const val TAG = "BtStarUpdateThermostatFanCommand"
    }
}
