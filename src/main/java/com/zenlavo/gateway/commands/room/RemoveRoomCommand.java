/*
 * Base for commands acting on a room, with no extra data.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class RemoveRoomCommand extends SmartRoomCommand {
    public RemoveRoomCommand(SmartRoom room) {
        super(room);
    }
}
