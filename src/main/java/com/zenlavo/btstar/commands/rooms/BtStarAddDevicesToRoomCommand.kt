/*
 * Adds several devices to one room. execute fetches all rooms, finds the target by id, appends
 * only the device ids the room does not already hold, and writes the whole list back.
 */
package com.zenlavo.btstar.commands.rooms

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.commands.room.AddDevicesToRoomCommand
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable

class BtStarAddDevicesToRoomCommand(
    private val requestSender: RequestSender, room: SmartRoom, devices: List<SmartDevice>
) : AddDevicesToRoomCommand(room, devices) {

    override fun execute(): Completable {
        return requestSender.sendRequest(GetRoomsRequest()).flatMapCompletable {
            val foundRoom = it.rooms.find { it.id == room.id }

            if (foundRoom != null) {
                // Ids already in the room are dropped without an error. For example, room [a, b]
                // plus devices [b, c] gives [a, b, c]. Repeats inside the given device list are
                // checked only against the room's earlier ids, so devices [c, c] adds c twice.
                val devicesToAdd = devices.map { it.id }.filter { !foundRoom.deviceIds.contains(it) }
                foundRoom.deviceIds.addAll(devicesToAdd)
                // The set request is sent even when nothing new was added.
                return@flatMapCompletable requestSender.sendRequest(SetRoomsRequest(it.rooms)).ignoreElement()
            }

            return@flatMapCompletable Completable.error(Exception("There is no specified room found: ${room.id}"))
        }
    }

}
