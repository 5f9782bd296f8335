/*
 * Base for room commands carrying a device list; only a null list is rejected, so an empty list or
 * null entries pass, and the caller's list reference is stored.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.device.SmartDevice;
import com.zenlavo.gateway.model.room.SmartRoom;

import java.util.List;

public abstract class AddDevicesToRoomCommand extends SmartRoomCommand {
    protected final List<SmartDevice> devices;

    public AddDevicesToRoomCommand(SmartRoom room, List<SmartDevice> devices) {
        super(room);
        if (devices == null) {
            throw new IllegalArgumentException("Adding devices must not be null!");
        }
        this.devices = devices;
    }
}
