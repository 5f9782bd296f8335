/*
 * Adds one device to a room by reading, changing and writing back the room list. execute fetches
 * every room, finds the target by id, appends the device id and sends the whole fetched list back
 * in a SetRoomsRequest.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.AddDeviceToRoomCommand
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable

class BtStarAddDeviceToRoomCommand(
    private val requestSender: RequestSender, room: SmartRoom, device: SmartDevice
) : AddDeviceToRoomCommand(room, device) {

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMapCompletable {
            // Rooms are matched by id only, against the fetched list rather than the local
            // SmartRoom object.
            val foundRoom = it.rooms.find { it.id == room.id }

            if (foundRoom != null) {
                // Adding a device twice fails here instead of being skipped, so the caller sees an
                // error naming both the room and the device.
                if (foundRoom.deviceIds.contains(device.id)) {
                    return@flatMapCompletable Completable.error(Exception("Room ${foundRoom.title} already contains this device ${device.title}"))
                }
                foundRoom.deviceIds.add(device.id)
                // The whole fetched list goes back with only this room changed. ignoreElement
                // drops the reply, so only completion or failure reaches the caller.
                return@flatMapCompletable requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
            }

            return@flatMapCompletable Completable.error(Exception("There is no specified room found: ${room.id}"))
        }
    }

}
