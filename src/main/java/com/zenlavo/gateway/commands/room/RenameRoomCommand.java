/*
 * Base for renaming a room; a null or empty new name throws IllegalArgumentException, though a
 * name made only of spaces passes.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class RenameRoomCommand extends SmartRoomCommand {
    protected final String newName;

    public RenameRoomCommand(SmartRoom room, String newName) {
        super(room);
        if (newName == null || newName.isEmpty()) {
            throw new IllegalArgumentException("New name can't be null or empty");
        }
        this.newName = newName;
    }
}
