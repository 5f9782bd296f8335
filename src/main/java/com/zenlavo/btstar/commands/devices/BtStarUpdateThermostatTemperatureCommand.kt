/*
 * Sends a Z-Wave setpoint request for a thermostat's target temperature. execute records the
 * current temperature and addresses the thermostat-setpoint command class. It passes
 * sendZWControlRequest one builder carrying the requested temperature and one restoring the
 * recorded value.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_SETPOINT
import com.zenlavo.btstar.model.device.ThermostatImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateThermostatTemperatureCommand
import com.zenlavo.gateway.model.device.Thermostat
import io.reactivex.Completable

class BtStarUpdateThermostatTemperatureCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    thermostat: Thermostat,
    temperatureInCelsius: Float
): UpdateThermostatTemperatureCommand(thermostat, temperatureInCelsius), ZWaveControlCommand {
    override fun execute(): Completable {
        // This is read once when execute runs, so the second builder restores the value the device
        // held at that moment, not whatever it holds later.
        val previousState = (device as ThermostatImpl).temperature
        val payload = mapOf(
            "address" to device.deviceAddress.copy(commandClass = COMMAND_CLASS_THERMOSTAT_SETPOINT).toString(),
            "value" to temperature,
            "unit" to 0,
            "type" to 1,
        )

        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device,
            payload,
            { it.copyBuilder().apply { temperature = this@BtStarUpdateThermostatTemperatureCommand.temperature }.build() },
            { it.copyBuilder().apply { temperature = previousState }.build() }
        )
    }

    companion object {
        private val DEBUG = BuildConfig.DEBUG
        private const val TAG = "UpdateThermostatTemperatureCommand"
    }
}
