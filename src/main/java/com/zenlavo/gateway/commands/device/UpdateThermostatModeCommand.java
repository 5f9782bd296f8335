/*
 * Base for thermostat commands holding a Thermostat.Mode, stored without validation, so null is
 * kept as given.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Thermostat;

public abstract class UpdateThermostatModeCommand extends SmartDeviceCommand<Thermostat> {
    protected final Thermostat.Mode mode;

    public UpdateThermostatModeCommand(Thermostat thermostat, Thermostat.Mode mode) {
        super(thermostat);
        this.mode = mode;
    }
}
