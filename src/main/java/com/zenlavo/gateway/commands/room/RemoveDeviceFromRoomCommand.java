/*
 * Base for commands removing one device from a room, confirming at construction that the room
 * holds it.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.device.SmartDevice;
import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class RemoveDeviceFromRoomCommand extends SmartRoomCommand {
    protected final SmartDevice device;

    public RemoveDeviceFromRoomCommand(SmartRoom room, SmartDevice device) {
        super(room);
        if (device == null) {
            throw new IllegalArgumentException("Removing device must not be null!");
        } else if (!room.getDevices().contains(device)) {
            throw new IllegalArgumentException("Room does not contain removing device!");
        } else {
            this.device = device;
        }
    }
}
