/*
 * Models a thermostat whose temperature is kept in the device's own unit, with Celsius reads and
 * writes converted at the boundary. Setpoint, fan and mode changes each go through a
 * commandFactory command and return its execute() Completable. The object is read-only;
 * ThermostatBuilder copies all fields, including the unit, to build an updated instance. isWorking
 * is true in every mode except OFF.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Thermostat
import io.reactivex.Completable
import java.util.Date

class ThermostatImpl(id: String,
                manufacturerId: Int,
                productId: Int,
                functionType: FunctionType,
                commandFactory: CommandFactory,
                deviceAddress: DeviceAddress,
                override val title: String,
                override val isLost: Boolean,
                override val lastBeatTime: Date = Date(0),
                override val batteryLevel: Int = 100,
                override val batteryInfo: SmartDevice.BatteryInfo? = null,
                override val temperature: Float = 0.toFloat(),
                override val temperatureUnit: SensorUnit = SensorUnit.CELSIUS,
                override val fan: Thermostat.Fan = Thermostat.Fan.AUTO_HIGH,
                override val mode: Thermostat.Mode = Thermostat.Mode.AUTO) : SmartDeviceImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress), Thermostat {

    /**
     * Any mode other than OFF counts as working, including the default AUTO.
     */
    override val isWorking: Boolean
        get() = mode !== Thermostat.Mode.OFF


    /**
     * Input is Celsius and is converted to the device's unit before sending; any unit other than
     * CELSIUS is treated as Fahrenheit. Example: 20 with a Fahrenheit unit sends 20 * 1.8 + 32 =
     * 68.0, with CELSIUS it sends 20.0.
     */
    override fun updateTemperatureInCelsius(temperatureInCelsius: Int): Completable {
        val newTemperature: Float

        newTemperature = if (temperatureUnit == SensorUnit.CELSIUS)
            temperatureInCelsius.toFloat()
        else
            getFahrenheit(temperatureInCelsius.toFloat())

        return commandFactory
                .updateThermostatTemperatureCommand(this, newTemperature)
                .execute()
    }

    override fun updateFan(fan: Thermostat.Fan): Completable {
        return commandFactory
                .updateThermostatFanCommand(this, fan)
                .execute()
    }

    override fun updateMode(mode: Thermostat.Mode): Completable {
        return commandFactory
                .updateThermostatModeCommand(this, mode)
                .execute()
    }

    /**
     * Inverse of the write path: a stored 68.0 in a non-CELSIUS unit reads as (68 - 32) / 1.8 =
     * 20.0.
     */
    override val temperatureInCelsius: Float
        get() = if (temperatureUnit == SensorUnit.CELSIUS)
            temperature
        else
            getCelsius(temperature)

    override fun copyBuilder() = ThermostatBuilder<ThermostatImpl>(this)

    /**
     * Shows the raw temperature with its unit, not the Celsius value.
     */
    override fun toString(): String {
        return "ThermostatImpl(address='${NECCCCI}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, temperature=$temperature, temperatureUnit=$temperatureUnit, fan=$fan, mode=$mode)"
    }


    /**
     * Float arithmetic, so converting one way and back may differ in the last bits.
     */
    private fun getCelsius(fahrenheit: Float): Float = (fahrenheit - 32) / 1.8f

    private fun getFahrenheit(celsius: Float): Float = celsius * 1.8f + 32

    companion object {
        /**
         * temperatureUnit is copied and editable separately; changing it without converting
         * temperature changes what the stored number means.
         */
        open class ThermostatBuilder<out T : ThermostatImpl>(device: ThermostatImpl) : BaseCopyBuilder<ThermostatImpl>(device) {
            var temperature: Float = device.temperature
            var temperatureUnit = device.temperatureUnit
            var fan: Thermostat.Fan = device.fan
            var mode: Thermostat.Mode = device.mode

            /**
             * Positional call in constructor order; room is not carried, so the copy's room is
             * null.
             */
            override fun build(): ThermostatImpl {
                return ThermostatImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress, title, isLost, lastBeatTime, batteryLevel, batteryInfo, temperature, temperatureUnit, fan, mode)
            }
        }
    }
}
