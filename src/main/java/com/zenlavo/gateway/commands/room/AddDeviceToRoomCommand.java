/*
 * Base for room commands that carry one SmartDevice; a null device throws
 * IllegalArgumentException, while the room goes to SmartRoomCommand unchecked.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.device.SmartDevice;
import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class AddDeviceToRoomCommand extends SmartRoomCommand {
    protected final SmartDevice device;

    public AddDeviceToRoomCommand(SmartRoom room, SmartDevice device) {
        super(room);
        if (device == null) {
            throw new IllegalArgumentException("Adding device must not be null!");
        }
        this.device = device;
    }
}
