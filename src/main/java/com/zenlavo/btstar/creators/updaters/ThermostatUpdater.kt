/*
 * Applies thermostat mode, fan mode and setpoint reports to the thermostats that remain after the
 * base class filters by node and endpoint. updateInner branches on the command class and turns the
 * raw number into a mode, a fan setting or a temperature unit through the private mapping
 * functions. It returns rebuilt copies only of thermostats whose stored values differ; devices of
 * other types are ignored.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_FAN_MODE
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_MODE
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_SETPOINT
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.device.ThermostatImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.Thermostat

/*Z-wave command classes:
* 64 mode
* 67 temperature
* 68 fan mode */
internal class ThermostatUpdater(
        nextUpdater: Updater? = null
) : Updater(nextUpdater) {

    /**
     * The classes checked here are the same as those that updateInner handles; a class added in
     * one place must be added in the other.
     */
    override fun canProcess(update: Update) = COMMAND_CLASS_THERMOSTAT_MODE == update.deviceAddress.commandClass
            || COMMAND_CLASS_THERMOSTAT_FAN_MODE == update.deviceAddress.commandClass
            || COMMAND_CLASS_THERMOSTAT_SETPOINT == update.deviceAddress.commandClass

    override fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        val thermostats = devices.filterIsInstance<ThermostatImpl>()

        return when (update.deviceAddress.commandClass) {
            COMMAND_CLASS_THERMOSTAT_SETPOINT -> {
                val temperature = update.floatValue()
                val unit = dtoToUnit(update.unit)
                // A setpoint rewrites temperature and unit together, and a thermostat is rebuilt
                // when either one differs; for example, a stored 20 CELSIUS with a report of 20
                // and unit 1 becomes 20 FAHRENHEIT, and the number is not converted.
                thermostats
                        .filter { it.temperatureUnit != unit || it.temperature != temperature }
                        .map {
                            it.copyBuilder()
                                    .apply {
                                        this.temperature = temperature
                                        temperatureUnit = unit
                                    }.build()
                        }
            }
            COMMAND_CLASS_THERMOSTAT_MODE -> {
                // Mode and fan reports read the value as an integer, while setpoints read it as a
                // float.
                val mode = dtoToMode(update.intValue())
                thermostats
                        .filter { it.mode != mode }
                        .map {
                            it.copyBuilder()
                                    .apply {
                                        this.mode = mode
                                    }.build()
                        }
            }
            COMMAND_CLASS_THERMOSTAT_FAN_MODE -> {
                val mode = dtoToFanMode(update.intValue())
                thermostats
                        .filter { it.fan != mode }
                        .map {
                            it.copyBuilder()
                                    .apply {
                                        fan = mode
                                    }.build()
                        }
            }
            else -> emptyList()
        }
    }

    /**
     * Raw codes 0, 1, 2 and 6 map to their own modes; every other code, such as 3, becomes AUTO
     * instead of failing.
     */
    private fun dtoToMode(mode: Int): Thermostat.Mode {
        return when (mode) {
            0 -> Thermostat.Mode.OFF
            1 -> Thermostat.Mode.HEAT
            2 -> Thermostat.Mode.COOL
            6 -> Thermostat.Mode.FAN
            else -> Thermostat.Mode.AUTO
        }
    }

    private fun dtoToUnit(unit: Int): SensorUnit {
        // Only code 0 means Celsius; every other code, including unrecognised ones, is treated as
        // Fahrenheit.
        return if (unit == 0) SensorUnit.CELSIUS else SensorUnit.FAHRENHEIT
    }

    /**
     * Codes 0 to 10 each map to one fan setting; out-of-range codes such as 11 or -1 fall back to
     * AUTO_LOW, the same result as code 0, so the two cannot be told apart afterwards.
     */
    private fun dtoToFanMode(mode: Int): Thermostat.Fan {
        return when (mode) {
            0 -> Thermostat.Fan.AUTO_LOW
            1 -> Thermostat.Fan.LOW
            2 -> Thermostat.Fan.AUTO_HIGH
            3 -> Thermostat.Fan.HIGH
            4 -> Thermostat.Fan.AUTO_MEDIUM
            5 -> Thermostat.Fan.MEDIUM
            6 -> Thermostat.Fan.CIRCULATION
            7 -> Thermostat.Fan.HUMIDITY_CIRCULATION
            8 -> Thermostat.Fan.LEFT_AND_RIGHT
            9 -> Thermostat.Fan.UP_AND_DOWN
            10 -> Thermostat.Fan.QUIET
            else -> Thermostat.Fan.AUTO_LOW
        }
    }
}
