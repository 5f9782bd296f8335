/*
 * Creates a room unless a room with the same title and type already exists. execute fetches the
 * room list and fails on a clash. Otherwise it appends a new Room with this command's id and an
 * empty device list, then writes the list back.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.responses.rooms.Room
import com.zenlavo.gateway.commands.room.AddRoomCommand
import com.zenlavo.gateway.model.room.RoomType
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

class BtStarAddRoomCommand(
    name: String, roomType: RoomType, private val requestSender: RequestSender
) : AddRoomCommand(name, roomType) {

    /**
     * The id is made once, when the command is built, and every call to execute on this instance
     * uses that same id.
     */
    private val id = UUID.randomUUID().toString()

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMap {
            // A stored roomType string that matches no RoomType name makes valueOf throw, and
            // inside flatMap that becomes an error of the Single.
            val room = it.rooms.find { it.title == name && RoomType.valueOf(it.roomType) == roomType }

            if (room != null) {
                Single.error<List<Room>>(Exception("Room with such title and type is already exists!"))
            } else {
                val rooms = it.rooms
                // The type is stored by its enum name, the same form that valueOf reads back in
                // the clash check.
                rooms.add(Room(id, name, roomType.name, mutableListOf()))
                Single.just(rooms)
            }
        }.flatMapCompletable {
            requestSender.sendRequest(SetRoomsRequest(it)).ignoreElement()
        }
    }

}
