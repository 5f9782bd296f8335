/*
 * Base for commands changing a room's name and type together; both are checked in the constructor,
 * and the fields are set only if both checks pass.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.room.RoomType;
import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class UpdateRoomNameAndTypeCommand extends SmartRoomCommand {
    protected final String newName;
    protected final RoomType newRoomType;

    public UpdateRoomNameAndTypeCommand(SmartRoom room, String newName, RoomType newRoomType) {
        super(room);
        // The name check runs first, so an empty name with a null type reports the name error.
        if (newName == null || newName.isEmpty()) {
            throw new IllegalArgumentException("New name can't be null or empty");
        } else if (newRoomType == null) {
            throw new IllegalArgumentException("New room type can't be null");
        } else {
            this.newName = newName;
            this.newRoomType = newRoomType;
        }
    }
}
