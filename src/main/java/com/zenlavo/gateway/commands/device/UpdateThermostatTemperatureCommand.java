/*
 * Base for thermostat commands holding a target temperature as a float, with no range check, so
 * NaN or any value passes.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Thermostat;

public abstract class UpdateThermostatTemperatureCommand extends SmartDeviceCommand<Thermostat> {
    protected final float temperature;

    public UpdateThermostatTemperatureCommand(Thermostat thermostat, float temperature) {
        super(thermostat);
        this.temperature = temperature;
    }
}
