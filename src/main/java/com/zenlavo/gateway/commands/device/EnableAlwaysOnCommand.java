/*
 * Base for switch commands carrying the desired always-on flag, which, unlike its siblings'
 * fields, is not final.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.Switch;

public abstract class EnableAlwaysOnCommand extends SmartDeviceCommand<Switch> {
    protected boolean alwaysOn;

    public EnableAlwaysOnCommand(Switch device, boolean enableAlwaysOn) {
        super(device);
        this.alwaysOn = enableAlwaysOn;
    }
}
