/*
 * Base for switch commands that carry the requested on or off state, fixed at construction.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Switch;

public abstract class TurnSwitchCommand extends SmartDeviceCommand<Switch> {
    protected final boolean on;

    public TurnSwitchCommand(Switch device, boolean on) {
        super(device);
        this.on = on;
    }
}
