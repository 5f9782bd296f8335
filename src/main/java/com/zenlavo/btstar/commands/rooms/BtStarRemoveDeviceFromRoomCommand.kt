/*
 * Removes a device from a room. execute fetches all rooms, finds the target by id, removes the
 * device id from it and sends the whole list back in a SetRoomsRequest.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.RemoveDeviceFromRoomCommand
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable

class BtStarRemoveDeviceFromRoomCommand(
    private val requestSender: RequestSender, room: SmartRoom, device: SmartDevice
) : RemoveDeviceFromRoomCommand(room, device) {

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMapCompletable {
            val foundRoom = it.rooms.find { it.id == room.id }

            if (foundRoom != null) {
                // The Boolean from remove is ignored, so a device that was not in the room still
                // leads to a set request and to success.
                foundRoom.deviceIds.remove(device.id)
                return@flatMapCompletable requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
            }

            // Only a missing room fails; a missing device does not.
            return@flatMapCompletable Completable.error(Exception("There is no specified room found: ${room.id}"))
        }
    }

}
