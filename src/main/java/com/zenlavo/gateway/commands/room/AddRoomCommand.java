/*
 * Base for commands that create a room from a name and a RoomType, both validated in the
 * constructor.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.commands.Command;
import com.zenlavo.gateway.model.room.RoomType;

public abstract class AddRoomCommand implements Command {
    protected final String name;
    protected final RoomType roomType;

    public AddRoomCommand(String name, RoomType roomType) {
        this.roomType = roomType;
        // The name is checked before the type, so a null name together with a null type reports
        // the name error.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("New name can't be null or empty!");
        } else if (roomType == null) {
            throw new IllegalArgumentException("New room type can't be null!");
        } else {
            this.name = name;
        }
    }
}
