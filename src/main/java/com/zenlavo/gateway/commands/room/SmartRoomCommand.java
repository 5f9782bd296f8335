/*
 * Shared base that holds the target room for room commands; it stores null without checking.
 */
package com.zenlavo.gateway.commands.room;

import com.zenlavo.gateway.commands.Command;
import com.zenlavo.gateway.model.room.SmartRoom;

public abstract class SmartRoomCommand implements Command {
    protected final SmartRoom room;

    public SmartRoomCommand(SmartRoom room) {
        this.room = room;
    }
}
