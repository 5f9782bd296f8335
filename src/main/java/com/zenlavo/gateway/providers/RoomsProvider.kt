/*
 * Declares room access over RxJava: rooms and unassigned devices each come as both an Observable
 * stream and a synchronous list.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Observable

interface RoomsProvider {

    fun observeRooms(): Observable<List<SmartRoom>>

    val rooms: List<SmartRoom>

    /**
     * Lookup is by title, and the nullable result must be handled.
     */
    fun getRoom(title: String): SmartRoom?

    fun addRoom(name: String, roomType: RoomType): Completable

    fun observeUnassignedDevices(): Observable<List<SmartDevice>>

    fun getUnassignedDevices(): List<SmartDevice>
}
