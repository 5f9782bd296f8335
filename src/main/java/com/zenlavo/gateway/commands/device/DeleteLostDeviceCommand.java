/*
 * Base for commands that act on any SmartDevice, passing it unchanged to SmartDeviceCommand.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.SmartDevice;

public abstract class DeleteLostDeviceCommand extends SmartDeviceCommand<SmartDevice> {
    public DeleteLostDeviceCommand(SmartDevice device) {
        super(device);
    }
}
