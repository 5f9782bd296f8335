/*
 * Serves energy readings through the request sender and keeps a cached map from each room to its
 * energy history. Most provider calls pass straight to the request sender, with dates turned into
 * strings. start() runs one refresh on the IO scheduler: it waits for rooms, fetches history for
 * all rooms, matches entries to rooms by id and pushes the map into a BehaviorSubject, which
 * observeRoomEnergyUsageHistory returns so late subscribers get the latest map.
 */
package com.zenlavo.btstar.repositories

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender
import com.zenlavo.btstar.http.utils.convertToString
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.energy.CurrentRoomEnergy
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import com.zenlavo.gateway.model.energy.EnergyUsage
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.EnergyUsageProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

class EnergyUsageRepository(
    private val requestSender: EnergyUsageRequestSender,
    private val deviceRepository: DeviceRepository,
    private val roomRepository: RoomRepository
) : BaseRepository(), EnergyUsageProvider {

    /**
     * Replays the last map to new subscribers; it emits nothing until a refresh succeeds.
     */
    private val roomSubject: BehaviorSubject<Map<SmartRoom, List<RoomEnergyHistory>>> = BehaviorSubject.create()

    override fun start() {
        // Both handlers are empty, so a failed refresh is dropped silently and the subject keeps
        // its previous value.
        compositeDisposable.add(
            updateRoomsEnergyUsage()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    /**
     * Cameras are removed from the device list before the request is built.
     */
    override fun getDevicesEnergyUsage(dateFrom: Date, dateTo: Date): Maybe<List<DeviceEnergyUsage>> =
        requestSender.getDevicesEnergyUsage(
            deviceRepository.devices.filterNot { it is SmartCamera },
            dateFrom.convertToString(),
            dateTo.convertToString()
        )

    override fun getGatewayEnergyUsage(): Maybe<EnergyUsage> =
        requestSender.getGatewayEnergyUsage()

    override fun getRoomCurrentEnergyUsage(room: SmartRoom): Observable<CurrentRoomEnergy> =
        requestSender.getRoomCurrentEnergyUsage(room)

    /**
     * Null arguments stay null; updateEnergy calls this path with all three null to ask for every
     * room.
     */
    override fun getRoomEnergyUsage(room: SmartRoom?, dateFrom: Date?, dateTo: Date?): Maybe<List<RoomEnergyHistory>> =
        requestSender.getRoomEnergyUsageHistory(
            room,
            dateFrom?.let { it.convertToString() },
            dateTo?.let { it.convertToString() }
        )

    override fun updateRoomsEnergyUsage(): Completable = updateEnergy()

    override fun observeRoomEnergyUsageHistory(): Observable<Map<SmartRoom, List<RoomEnergyHistory>>> = roomSubject

    private fun updateEnergy(): Completable {
        // Shared attempt counter for both the room polling and the energy request retries
        var retryAttempt = 0
        // Each pass waits 3 seconds and takes one room emission. That emission goes downstream,
        // and the pass then repeats until rooms exist or the counter reaches 3.
        val roomRequest = roomRepository.observeRooms()
            .delay(3, TimeUnit.SECONDS)
            .take(1)
            .repeatUntil {
                if (DEBUG) {
                    Log.w(TAG, "attempting to update energy values: retry $retryAttempt")
                }
                ++retryAttempt
                // Checks the repository's current rooms, not the emitted list. Since the counter
                // is shared, passes used here leave fewer retries for the request below.
                roomRepository.rooms.isNotEmpty() || retryAttempt >= 3
            }

        return roomRequest.flatMapCompletable { rooms ->
            if (rooms.isNotEmpty()) {
                requestSender.getRoomEnergyUsageHistory(null, null, null)
                    .retryUntil {
                        if (DEBUG) {
                            Log.w(TAG, "attempting to request energy values: retry $retryAttempt")
                        }
                        ++retryAttempt
                        retryAttempt >= 3
                    }.flatMapCompletable { roomsEnergy ->
                        compareAndCombineRoomsEnergyStats(rooms, roomsEnergy)
                            .doOnSuccess { roomSubject.onNext(it) }
                            .ignoreElement()
                    }
            } else {
                // An empty room list completes without touching the subject.
                Completable.complete()
            }
        }
    }

    private fun compareAndCombineRoomsEnergyStats(
        rooms: List<SmartRoom>,
        roomsEnergy: List<RoomEnergyHistory>
    ): Single<Map<SmartRoom, List<RoomEnergyHistory>>> {
        val comparedRooms = mutableMapOf<SmartRoom, List<RoomEnergyHistory>>()
        return Single.fromCallable {
            for (room in rooms) {
                // Ids match without regard to case. Rooms with no entries are left out, and so are
                // entries matching no room: rooms A and B with entries only for "a" give {A: those
                // entries}.
                roomsEnergy.filter { it.roomId.equals(room.id, ignoreCase = true) }
                    .takeIf { it.isNotEmpty() }
                    ?.let { comparedRooms[room] = it }
            }
            comparedRooms
        }
    }

    companion object {
        /**
         * Turns on the retry warning logs only in debug builds.
         */
        private val DEBUG = BuildConfig.DEBUG
        private const val TAG = "ENERGY_REPOSITORY"
    }
}
