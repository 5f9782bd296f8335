/*
 * Turns room DTOs into SmartRoomImpl objects that share one CommandFactory and returns them sorted
 * by title.
 */
package com.zenlavo.btstar.creators

import com.zenlavo.btstar.model.room.SmartRoomImpl
import com.zenlavo.btstar.mqtt.dto.responses.rooms.Room
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.room.RoomType

class SmartRoomsCreator(private val commandFactory: CommandFactory) {
    /**
     * RoomType.valueOf needs an exact enum constant name; any other roomType text throws
     * IllegalArgumentException.
     */
    fun create(rooms: List<Room>): List<SmartRoomImpl> {
        return rooms.map { room ->
            SmartRoomImpl(
                commandFactory,
                room.id,
                room.title,
                RoomType.valueOf(room.roomType),
                room.deviceIds
            )
        }.sortedBy { it.title }
    }
}
