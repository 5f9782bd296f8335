/*
 * Renames a room in two stages over one fetched room list. The first stage fails if any room of
 * the same type already has the new title. The second finds the target by id, sets its title and
 * writes the whole list back.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.responses.rooms.RoomsResponse
import com.zenlavo.gateway.commands.room.RenameRoomCommand
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Single

class BtStarRenameRoomCommand(
    room: SmartRoom, newName: String, private val requestSender: RequestSender
) : RenameRoomCommand(room, newName) {

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMap {
            // The type compared comes from the local SmartRoom. The search also covers the target
            // room itself, so renaming a room to its current title fails with the "already exists"
            // error.
            val existingRoom = it.rooms.find { RoomType.valueOf(it.roomType) == room.roomType && it.title == newName }

            if (existingRoom != null) {
                // The error is typed as RoomsResponse so that both branches give the next stage
                // the same type.
                Single.error<RoomsResponse>(Exception("Room with such title and type is already exists!"))
            } else {
                Single.just(it)
            }
        }.flatMapCompletable {
            // The same response passes through unchanged, so the title is set on the list that was
            // just checked.
            val foundRoom = it.rooms.find { it.id == room.id }

            if (foundRoom != null) {
                foundRoom.title = newName
                return@flatMapCompletable requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
            }

            // A missing room is reported only after the title check has passed.
            return@flatMapCompletable Completable.error(Exception("There is no specified room: ${room.id}"))
        }
    }

}
