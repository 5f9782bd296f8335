/*
 * Sends a Z-Wave request to change a thermostat's operating mode, following the same path as the
 * fan command. It captures the current mode and builds a payload addressed to the thermostat-mode
 * command class. It then gives sendZWControlRequest a builder for the requested mode and one for
 * the previous mode.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_MODE
import com.zenlavo.btstar.model.device.ThermostatImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateThermostatModeCommand
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.device.Thermostat.Mode
import io.reactivex.Completable

class BtStarUpdateThermostatModeCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    thermostat: Thermostat,
    mode: Mode
) : UpdateThermostatModeCommand(thermostat, mode), ZWaveControlCommand {

    override fun execute(): Completable {
        // The cast throws ClassCastException before any request is sent if the device is not a
        // ThermostatImpl.
        val previousState = (device as ThermostatImpl).mode
        val payload = mapOf(
            "address" to device.deviceAddress.copy(commandClass = COMMAND_CLASS_THERMOSTAT_MODE).toString(),
            "value" to modeToDto(mode),
        )

        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device,
            payload,
            { it.copyBuilder().apply { mode = this@BtStarUpdateThermostatModeCommand.mode }.build() },
            { it.copyBuilder().apply { mode = previousState }.build() }
        )
    }

    /**
     * Maps each mode to a fixed integer rather than its ordinal: for example COOL gives 2 and FAN
     * gives 6, and any mode not listed falls through to 3.
     */
    private fun modeToDto(mode: Mode): Int = when (mode) {
        Mode.OFF -> 0
        Mode.HEAT -> 1
        Mode.COOL -> 2
        Mode.FAN -> 6
        else -> 3
    }

    companion object {
        private const val TAG = "BtStarUpdateThermostatModeCommand"
    }
}
