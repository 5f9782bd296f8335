/*
 * Renames a room and changes its type by reading the whole room list from the hub, checking it,
 * editing one entry and writing the full list back. execute chains GetRoomsRequest, a duplicate
 * check in flatMap, and an edit plus SetRoomsRequest in flatMapCompletable, so any error in an
 * earlier step skips the write.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.UpdateRoomNameAndTypeCommand
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Single

class BtStarUpdateNameAndTypeCommand(room: SmartRoom, newName: String,
                                     roomType: RoomType, private val requestSender: RequestSender)
    : UpdateRoomNameAndTypeCommand(room, newName, roomType) {
    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest())
                .flatMap { it ->
                    val roomTitle = newName
                    val roomType = newRoomType
                    // Rejects the change when another room already has the new title together with
                    // the new type. RoomType.valueOf throws for a type string that matches no enum
                    // constant.
                    val roomExists = it.rooms.firstOrNull {
                        // The room's own id is skipped, so saving a room with its current title
                        // and type passes, while giving room 2 the title "Kitchen" fails if room 1
                        // is titled "Kitchen" with the same type.
                        it -> it.id != room.id && it.title == roomTitle && RoomType.valueOf(it.roomType) == roomType } != null
                    if (roomExists) {
                        Single.error(Exception("Room with such title and type is already exists!"))
                    } else {
                        Single.just(it)
                    }
                }
                .flatMapCompletable {
                    // The room is found by id in the fetched list, so the write carries the hub's
                    // current data for every other room.
                    val foundRoom = it.rooms.firstOrNull { room -> room.id == this.room.id }
                    if (foundRoom != null) {
                        foundRoom.title = newName
                        foundRoom.roomType = newRoomType.name

                        // Only this entry was changed, and the whole list is sent back; the reply
                        // value is dropped and only completion or error reaches the caller.
                        requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
                    } else {
                        // Fails when the fetched list has no entry with this room's id.
                        Completable.error(Exception("There is no specified room: ${room.id}"))
                    }
                }
    }
}
