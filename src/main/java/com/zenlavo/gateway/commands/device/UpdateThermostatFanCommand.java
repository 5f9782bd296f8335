/*
 * Base for thermostat commands holding a Thermostat.Fan setting, stored without validation, so
 * null is kept as given.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Thermostat;

public abstract class UpdateThermostatFanCommand extends SmartDeviceCommand<Thermostat> {
    protected final Thermostat.Fan fan;

    public UpdateThermostatFanCommand(Thermostat thermostat, Thermostat.Fan fan) {
        super(thermostat);
        this.fan = fan;
    }
}
