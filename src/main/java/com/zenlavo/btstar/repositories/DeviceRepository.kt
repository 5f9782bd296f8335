/*
 * Keeps the in-memory device list and publishes it over Rx. The whole list goes out through a
 * BehaviorSubject that replays the latest list to new subscribers. Batches of added and removed
 * devices have their own PublishSubjects, which reach only current subscribers. cachedDevices and
 * the dispatch methods are internal, so updates come from code in the same module. Reads return
 * copies or type-filtered lists.
 */
package com.zenlavo.btstar.repositories

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.providers.DevicesProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Collections

class DeviceRepository : BaseRepository(), DevicesProvider {

    companion object {
        private const val TAG = "DeviceRepository"

        private const val DEBUG = true
    }

    /**
     * Wrapped so each single list operation locks on the list itself.
     */
    internal val cachedDevices = Collections.synchronizedList(mutableListOf<SmartDeviceImpl>())

    /**
     * Seeded with the list itself, so a subscriber gets the current devices at once.
     */
    private val devicesSubject: BehaviorSubject<List<SmartDevice>> = BehaviorSubject.createDefault(cachedDevices)

    private val addedDevicesPublishSubject = PublishSubject.create<List<SmartDevice>>()
    private val deletedDevicesPublishSubject = PublishSubject.create<List<SmartDevice>>()

    override fun getDevices(): List<SmartDevice> {
        // Returns a copy, so callers can iterate it without seeing later changes.
        return ArrayList(cachedDevices)
    }

    override fun <T : SmartDevice> getDevices(cls: Class<T>): List<T> {
        return getDevices().filterIsInstance(cls)
    }

    override fun observeDevices(): Observable<List<SmartDevice>> {
        return devicesSubject
    }

    override fun <T : SmartDevice> observeDevices(cls: Class<T>): Observable<List<T>> {
        return devicesSubject.map { it.filterIsInstance(cls) }
    }

    override fun observeForAddedDevices(): Observable<List<SmartDevice>> {
        return addedDevicesPublishSubject
    }

    override fun observeForRemovedDevices(): Observable<List<SmartDevice>> {
        return deletedDevicesPublishSubject
    }

    override fun getDeviceById(deviceId: String): SmartDevice? {
        return try {
            // A parse failure or any other exception yields null. A device matches on either its
            // own address or its source-address form.
            val address = DeviceAddress.parseDeviceAddress(deviceId)
            cachedDevices.firstOrNull { it.deviceAddress.toSourceAddress == address || it.deviceAddress == address }
        } catch (e: Exception) {
            null
        }
    }

    internal fun onDevicesUpdatedWithRoom(devices: List<SmartDeviceImpl>) {
        devicesSubject.onNext(cachedDevices)
    }

    internal fun dispatchDevices() {
        // Emits a read-only view of the live list, not a copy, so subscribers can see later
        // changes to it.
        devicesSubject.onNext(Collections.unmodifiableList(cachedDevices))
    }

    internal fun dispatchNewDevices(newDevices: List<SmartDeviceImpl>) {
        addedDevicesPublishSubject.onNext(Collections.unmodifiableList(newDevices))
    }

    internal fun dispatchDeletedDevices(deletedDevices: List<SmartDeviceImpl>) {
        deletedDevicesPublishSubject.onNext(Collections.unmodifiableList(deletedDevices))
    }
}
