/*
 * Changes a room's type by fetching the hub's room list, rejecting a title and type clash, then
 * editing the matching entry and sending the whole list back with SetRoomsRequest. The steps run
 * in order inside one chain, so a failed fetch or check means no write is sent.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.UpdateRoomTypeCommand
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Single

class BtStarUpdateRoomTypeCommand(room: SmartRoom, roomType: RoomType, private val requestSender: RequestSender)
    : UpdateRoomTypeCommand(room, roomType) {
    override fun execute(): Completable {

        return requestSender.sendRequest(GetRoomsRequest())
                .flatMap {
                    // The title comes from the passed room, not the fetched list.
                    val roomTitle = room.title
                    val roomType = roomType
                    val roomExists = it.rooms.firstOrNull {
                        // No id is excluded here, so if this room already has the requested type,
                        // it matches itself and the chain ends in an error.
                        room -> room.title == roomTitle && RoomType.valueOf(room.roomType) == roomType } != null
                    if (roomExists) {
                        Single.error(Exception("Room with such title and type is already exists!"))
                    } else {
                        Single.just(it)
                    }
                }
                .flatMapCompletable {
                    // The entry to edit is looked up by id in the fetched list; only its roomType
                    // is changed, to the enum constant's name.
                    val foundRoom = it.rooms.firstOrNull { room -> room.id == this.room.id }
                    if (foundRoom != null) {
                        foundRoom.roomType = roomType.name

                        // Sends every fetched room back, keeping the hub's other entries as they
                        // were read.
                        requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
                    } else {
                        Completable.error(Exception("There is no specified room: ${this.room.id}"))
                    }
                }
    }
}
