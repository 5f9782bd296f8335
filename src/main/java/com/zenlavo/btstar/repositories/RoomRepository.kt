/*
 * Keeps a cache of rooms fetched from the gateway, links those rooms to the devices published by
 * DeviceRepository, and publishes the room list through a BehaviorSubject. start() subscribes to
 * device updates and requests the rooms, retrying on failure and fetching again whenever a
 * notification reports the "rooms" key updated. Each fetch is diffed against the cache into added,
 * updated and deleted rooms, then matchRoomAndDevices reconciles each device's room and each
 * room's device list. Changes to the caches and the matching run under this repository's monitor,
 * and the subject emits the cache list instance itself rather than a copy.
 */
package com.zenlavo.btstar.repositories

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.SmartRoomsCreator
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.model.room.SmartRoomImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.KeyvalueUpdated
import com.zenlavo.btstar.mqtt.dto.requests.GetRoomsRequest
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.RoomsProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

class RoomRepository(
    private val commandFactory: CommandFactory,
    private val deviceRepository: DeviceRepository,
    private val requestSender: RequestSender,
    private val roomsCreator: SmartRoomsCreator,
    private val notificationProvider: NotificationProvider
) : BaseRepository(), RoomsProvider {

    /**
     * Replaced wholesale on each device emission and read by getDevicesForRoom when rebuilding
     * each room's device list.
     */
    private val cachedDevices = Collections.synchronizedList(ArrayList<SmartDevice>())
    private val cachedRooms = Collections.synchronizedList(ArrayList<SmartRoomImpl>())

    /**
     * Seeded with the live cache list, so a new subscriber immediately gets the current rooms,
     * even before any fetch.
     */
    private val roomsSubject: BehaviorSubject<List<SmartRoom>> =
        BehaviorSubject.createDefault(cachedRooms as List<SmartRoom>)

    override fun start() {

        // Locks the same monitor as the @Synchronized methods, so a device update cannot
        // interleave with processRooms; a dispatch happens only if some room's device list
        // actually changed.
        compositeDisposable.add(deviceRepository.observeDevices().subscribe { devices ->
            synchronized(this@RoomRepository) {
                cachedDevices.clear()
                cachedDevices.addAll(devices)
                if (matchRoomAndDevices())
                    dispatchRooms()
            }
        })

        compositeDisposable.add(deviceRepository.observeDevices().subscribe { devices ->
            // notify rooms about actual devices
            for (smartRoom in synchronized(cachedRooms) { ArrayList(cachedRooms) }) {
                val deviceUpdatedForRoom = devices.any { it.room == smartRoom }
                if (deviceUpdatedForRoom) {
                    smartRoom.notifyDevicesChanged()
                }
            }
        })

        compositeDisposable.add(requestSender.sendRequest(GetRoomsRequest())
            .subscribeOn(Schedulers.io())
            .doOnError {
                if (DEBUG) Log.i(
                    TAG,
                    "[Request is failed!] with message ${it.message} scheduler ${Thread.currentThread().name}"
                )
            }
            .retryWhen {
                // Every error waits RETRY_INTERVAL seconds and then resubscribes, with no limit on
                // attempts.
                it.flatMap { Flowable.timer(RETRY_INTERVAL, TimeUnit.SECONDS) }
            }
            .repeatWhen {
                // After a successful response, the request is resent for each KeyvalueUpdated
                // notification naming "rooms"; LATEST keeps only the newest pending trigger.
                notificationProvider.observeAllNotifications().filter {
                    when (it) {
                        is KeyvalueUpdated -> it.params.updatedKey == "rooms"
                        else -> false
                    }
                }.toFlowable(BackpressureStrategy.LATEST)
            }
            .subscribe {
                val rooms = roomsCreator.create(it.rooms)
                processRooms(rooms)
            })
    }

    override fun addRoom(name: String, roomType: RoomType): Completable {
        val command = commandFactory.addRoomCommand(name, roomType)
        return command.execute()
    }

    override fun getRoom(title: String): SmartRoom? = cachedRooms.firstOrNull { it.title == title }

    override val rooms: List<SmartRoom> get() = cachedRooms

    override fun observeRooms(): Observable<List<SmartRoom>> = roomsSubject

    @Synchronized
    private fun processRooms(fetchedRooms: List<SmartRoomImpl>) {

        // Relies on SmartRoomImpl equality to match the same room across fetches, while
        // equalsInternal compares content. For example, fetched [A, B] against cached [B, C] gives
        // added [A] and deleted [C], and B counts as updated only if its content differs.
        val addedRooms = getAddedRooms(fetchedRooms as List<SmartRoomImpl>)
        cachedRooms.addAll(addedRooms)

        // handling updated rooms
        val updatedRooms = getUpdatedRooms(fetchedRooms as List<SmartRoomImpl>)
        for (smartRoom in updatedRooms) {
            // The update is applied to the cached instance, so holders of that object see the new
            // values without a new emission.
            val existingRoom = cachedRooms[cachedRooms.indexOf(smartRoom)]
            existingRoom.update(smartRoom)
        }

        // handling deleted rooms
        val deletedRooms = getDeletedRooms(fetchedRooms as List<SmartRoomImpl>)
        cachedRooms.removeAll(deletedRooms)

        // Runs even when no room changed, since a new device list alone can alter assignments.
        val devicesChanged = matchRoomAndDevices()
        if (addedRooms.isNotEmpty() || updatedRooms.isNotEmpty() || deletedRooms.isNotEmpty() || devicesChanged) {
            dispatchRooms()
        }
    }

    private fun getAddedRooms(fetchedRooms: List<SmartRoomImpl>): List<SmartRoomImpl> {
        val addedRooms = ArrayList(fetchedRooms)
        addedRooms.removeAll(cachedRooms)
        return addedRooms
    }

    private fun getDeletedRooms(fetchedRooms: List<SmartRoomImpl>): List<SmartRoomImpl> {
        val deletedRooms = ArrayList(cachedRooms)
        deletedRooms.removeAll(fetchedRooms)
        return deletedRooms
    }

    /**
     * intersect keeps the fetched instances; indexOf finds the first equal entry in each list so
     * their contents can be compared.
     */
    private fun getUpdatedRooms(fetchedRooms: List<SmartRoomImpl>): List<SmartRoomImpl> = fetchedRooms.intersect(
        cachedRooms
    ).filter { smartRoom ->
        // find equal room in fetched list considering indices
        val fetchedEqualRoom = fetchedRooms[fetchedRooms.indexOf(smartRoom)]
        // find equal room in cache list considering indices
        val cacheEqualCachedRoom = cachedRooms[cachedRooms.indexOf(smartRoom)]
        // keep rooms whose content differs from the cached one
        !fetchedEqualRoom.equalsInternal(cacheEqualCachedRoom)
    }

    private fun dispatchRooms() {
        // Emits the same list object each time; subscribers see later edits to it as well.
        roomsSubject.onNext(cachedRooms)
    }

    /**
     * If several rooms list the same device id, the first room in cache order wins.
     */
    private fun getCachedRoomForDevice(device: SmartDeviceImpl): SmartRoomImpl? = cachedRooms.find { smartRoom ->
        smartRoom.getDevicesIds().contains(device.id)
    }

    private fun getDevicesForRoom(room: SmartRoomImpl): List<SmartDevice> = cachedDevices.filter {
        room.getDevicesIds().contains(it.id)
    }

    @Synchronized
    private fun matchRoomAndDevices(): Boolean {
        // Expects every cached device to be a SmartDeviceImpl; the cast throws otherwise.
        val devices = cachedDevices.map { it as SmartDeviceImpl }
        val changedDevices = mutableListOf<SmartDeviceImpl>()
        for (device in devices) {
            val deviceRoom = device.room
            val actualDeviceRoom = getCachedRoomForDevice(device)
            // A device whose id appears in no room gets a null room here.
            if (deviceRoom != actualDeviceRoom) {
                device.room = actualDeviceRoom
                changedDevices.add(device)
            }
        }
        if (changedDevices.isNotEmpty()) {
            // Only devices whose room actually changed are reported back.
            deviceRepository.onDevicesUpdatedWithRoom(changedDevices)
        }
        val changedRooms = mutableListOf<SmartRoomImpl>()
        for (cachedRoom in cachedRooms) {
            val roomDevices = cachedRoom.devices
            val actualRoomDevices = getDevicesForRoom(cachedRoom)
            // The size check catches duplicates that the set comparison would hide. For example,
            // [a, a] against [a] has equal sets but different sizes. Devices equal by id only, so a
            // rebuilt copy with new values (a reading, a state) is caught by the identity check.
            val roomDevicesChanged =
                roomDevices.size != actualRoomDevices.size || roomDevices.toHashSet() != actualRoomDevices.toHashSet() ||
                    actualRoomDevices.any { device -> roomDevices.none { it === device } };
            if (roomDevicesChanged) {
                cachedRoom.devices = actualRoomDevices
                changedRooms.add(cachedRoom)
            }
        }
        // Only room-side changes decide the result; device-side reassignments were already
        // reported to DeviceRepository.
        return changedRooms.isNotEmpty()
    }

    override fun observeUnassignedDevices(): Observable<List<SmartDevice>> =
        deviceRepository.observeDevices().map { it.filter { !it.isAssignedToRoom } }

    override fun getUnassignedDevices(): List<SmartDevice> = deviceRepository.devices.filter { !it.isAssignedToRoom }

    companion object {
        /**
         * In seconds, as used by the timer in retryWhen.
         */
        private const val RETRY_INTERVAL = 1L
        private const val TAG = "RoomRepository"
        private val DEBUG = BuildConfig.DEBUG
    }
}
