/*
 * Deletes a room: execute fetches the room list, removes the entry whose id matches, and writes
 * the remaining rooms back.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.RemoveRoomCommand
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable

class BtStarRemoveRoomCommand(
    room: SmartRoom, private val requestSender: RequestSender
) : RemoveRoomCommand(room) {

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMapCompletable {
            val foundRoom = it.rooms.find { it.id == room.id }

            // When no room has that id, the command completes without sending anything, so
            // deleting an already deleted room succeeds.
            return@flatMapCompletable if (foundRoom != null) {
                it.rooms.remove(foundRoom)
                requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
            } else {
                Completable.complete()
            }
        }
    }

}
