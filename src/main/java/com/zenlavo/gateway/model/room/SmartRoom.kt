/*
 * Declares a room of smart devices with an id, title and RoomType. Devices can be read as a list,
 * streamed, or filtered by class and FunctionType. Every change returns a Completable, so callers
 * learn of success or failure through it.
 */
package com.zenlavo.gateway.model.room

import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice

import io.reactivex.Completable
import io.reactivex.Observable

interface SmartRoom {
    val id: String
    val title: String
    val roomType: RoomType

    val devices: List<SmartDevice>

    fun observeDevices(): Observable<List<SmartDevice>>

    /**
     * A Class token is passed because generic types are erased at runtime, so the filter needs it
     * to pick out devices of T.
     */
    fun <T : SmartDevice> observeDevices(cls: Class<T>): Observable<List<T>>

    fun <T : SmartDevice> getDevices(functionType: FunctionType, cls: Class<T>): List<T>

    fun <T : SmartDevice> getDevices(cls: Class<T>): List<T>

    fun addDevice(device: SmartDevice): Completable

    fun removeDevice(device: SmartDevice): Completable

    fun updateNameAndType(name: String, roomType: RoomType): Completable

    fun updateType(roomType: RoomType): Completable

    fun rename(newName: String): Completable

    fun remove() : Completable

    fun addDevices(devices: List<SmartDevice>) : Completable
    /**
     * Added and removed devices come as separate streams, apart from the full list given by
     * observeDevices.
     */
    fun observeForAddedDevices(): Observable<List<SmartDevice>>
    fun observeForRemovedDevices(): Observable<List<SmartDevice>>
}
