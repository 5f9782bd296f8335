/*
 * Base for renaming a SmartDevice; a null or empty name throws IllegalArgumentException, after the
 * superclass constructor has already run.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.device.SmartDevice;

public abstract class RenameDeviceCommand extends SmartDeviceCommand<SmartDevice> {
    protected final String newName;

    public RenameDeviceCommand(SmartDevice device, String newName) {
        super(device);
        if (newName == null || newName.isEmpty()) {
            throw new IllegalArgumentException("New name can't be null or empty");
        }
        this.newName = newName;
    }
}
