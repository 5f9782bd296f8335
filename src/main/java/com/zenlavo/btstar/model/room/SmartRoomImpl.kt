/*
 * Keeps a room's devices in memory and publishes changes to them through three Rx subjects. A
 * BehaviorSubject carries the full list and starts empty, and two PublishSubjects carry what was
 * added and what was removed. Assigning devices works out both differences, emits them, then
 * stores and emits the new list. Remote operations go through CommandFactory commands, and only
 * addDevices writes back to the local list once its command completes. Identity rests on id alone,
 * while equalsInternal also compares title, type and device ids as sets.
 */
package com.zenlavo.btstar.model.room

import android.text.TextUtils

import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SmartRoomImpl(
    private val commandFactory: CommandFactory,
    override val id: String,
    override var title: String,
    override var roomType: RoomType,
    private var devicesIds: List<String>
) : SmartRoom {

    /**
     * Returns the current reference; update swaps in a new list, and devices is not built from
     * these ids in this class.
     */
    fun getDevicesIds(): List<String> = devicesIds

    /**
     * The empty default means a new subscriber gets an empty list right away; after that it
     * receives the latest list on subscribe.
     */
    private val deviceSubject = BehaviorSubject.createDefault<List<SmartDevice>>(arrayListOf())
    /**
     * Publish subjects do not replay, so a subscriber misses any differences emitted before it
     * subscribed.
     */
    private val addedDevicesSubject = PublishSubject.create<List<SmartDevice>>()
    private val removedDevicesSubject = PublishSubject.create<List<SmartDevice>>()

    // Publishes the added and removed devices before emitting the new list
    override var devices: List<SmartDevice> = ArrayList()
        /**
         * removeAll relies on SmartDevice equality. Example: going from [A,B] to [B,C] emits added
         * [C], then removed [A], then the list [B,C]. An empty difference is not emitted, but the
         * full list is emitted on every assignment, even an unchanged one.
         */
        internal set(value) {
            val toAdd = ArrayList(value)
            toAdd.removeAll(devices)
            if (toAdd.size > 0) {
                addedDevicesSubject.onNext(toAdd)
            }
            val toRemove = ArrayList(devices)
            toRemove.removeAll(value)
            if (toRemove.size > 0) {
                removedDevicesSubject.onNext(toRemove)
            }
            // The field is assigned only after both differences are computed, since both read the
            // old list.
            field = value
            deviceSubject.onNext(field)
        }

    override fun <T : SmartDevice> getDevices(cls: Class<T>): List<T> {
        return devices.filterIsInstance(cls)
    }

    override fun <T : SmartDevice> getDevices(
        functionType: FunctionType,
        cls: Class<T>
    ): List<T> {
        // Filters by function type first, then keeps only the instances of cls.
        return devices.filter { it.functionType == functionType }.filterIsInstance(cls)
    }

    /**
     * Re-emits the current list on deviceSubject without publishing any added or removed
     * differences.
     */
    internal fun notifyDevicesChanged() {
        deviceSubject.onNext(devices)
    }

    override fun observeForAddedDevices(): Observable<List<SmartDevice>> = addedDevicesSubject

    override fun observeForRemovedDevices(): Observable<List<SmartDevice>> = removedDevicesSubject

    override fun observeDevices(): Observable<List<SmartDevice>> = deviceSubject

    override fun <T : SmartDevice> observeDevices(cls: Class<T>): Observable<List<T>> {
        // The filter runs on each emission, so a new subscriber immediately gets the filtered
        // current list, starting from the empty default.
        return deviceSubject.map { devices -> devices.filterIsInstance(cls) }
    }

    /**
     * Copies title, type and ids but not devices, so devices and its observers stay unchanged
     * until devices is assigned.
     */
    internal fun update(updatedRoom: SmartRoomImpl) {
        this.title = updatedRoom.title
        this.roomType = updatedRoom.roomType
        this.devicesIds = updatedRoom.devicesIds
    }

    /**
     * Ids are compared as sets by checking containsAll both ways, so order and repeats are
     * ignored: [a,b] matches [b,a,a].
     */
    internal fun equalsInternal(smartRoom: SmartRoomImpl): Boolean {
        return equals(smartRoom)
                && TextUtils.equals(title, smartRoom.title)
                && roomType == smartRoom.roomType && devicesIds.containsAll(smartRoom.devicesIds) && smartRoom.devicesIds.containsAll(
            devicesIds
        )
    }

    /**
     * Only id matters here, so rooms whose title or devices differ are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SmartRoomImpl
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * This method and the rename, type, name-and-type and removeDevice methods below only return
     * the command's Completable; none of them changes title, roomType or devices here.
     */
    override fun remove(): Completable {
        return commandFactory.removeRoomCommand(this).execute()
    }

    override fun rename(newName: String): Completable {
        return commandFactory.renameRoomCommand(this, newName).execute()
    }

    override fun updateType(roomType: RoomType): Completable {
        return commandFactory.updateRoomType(this, roomType).execute()
    }

    override fun updateNameAndType(name: String, roomType: RoomType): Completable {
        return commandFactory.updateNameAndType(this, name, roomType).execute()
    }

    override fun removeDevice(device: SmartDevice): Completable {
        return commandFactory.removeDeviceFromRoomCommand(this, device).execute()
    }

    /**
     * The local list grows only when the command completes, and on error it is left as it was. A
     * new list is assigned rather than the old one mutated, so the setter runs. Example: devices
     * [A] with [B] added becomes [A,B] and emits added [B].
     */
    override fun addDevices(devices: List<SmartDevice>): Completable {
        return commandFactory.addDevicesToRoomCommand(this, devices)
            .execute()
            .doOnComplete {
                val copyOfDevices = ArrayList(this.devices)
                copyOfDevices.addAll(devices)
                this.devices = copyOfDevices
            }
    }

    /**
     * Unlike addDevices, this leaves devices unchanged when the command completes.
     */
    override fun addDevice(device: SmartDevice): Completable {
        return commandFactory.addDevicesToRoomCommand(this, device).execute()
    }

    /**
     * Prints the whole devices list, using each device's own toString.
     */
    override fun toString(): String {
        return "SmartRoomImpl(id='$id', title='$title', devices=$devices)"
    }

}
