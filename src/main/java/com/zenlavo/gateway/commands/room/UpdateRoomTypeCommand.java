/*
 * Base for commands that change a room's type; a null RoomType throws IllegalArgumentException,
 * while SmartRoomCommand stores the room unchecked.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.room.RoomType;
import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class UpdateRoomTypeCommand extends SmartRoomCommand {
    protected final RoomType roomType;

    public UpdateRoomTypeCommand(SmartRoom room, RoomType newRoomType) {
        super(room);
        if (newRoomType == null) {
            throw new IllegalArgumentException("New room type can't be null");
        }
        this.roomType = newRoomType;
    }
}
