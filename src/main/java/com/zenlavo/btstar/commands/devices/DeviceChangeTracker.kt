/*
 * Applies a command's target state to a cached device at once, then watches gateway notifications
 * to confirm or undo that change. track writes the new state into DeviceRepository and subscribes
 * to a notification stream that ends on a confirming notification or fails on a dropped command or
 * after 10 seconds. Each running watch is stored under its command key and address, so a new track
 * for the same pair disposes the old one. On failure, radio control requests trigger a gateway
 * refresh, and other requests restore the old state through the caller's reset function.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ItemFileldUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ZWChannelSensorValueUpdate
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandDropped
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSent
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSentUpdateSync
import com.zenlavo.btstar.repositories.DeviceRepository
import com.zenlavo.gateway.model.device.SmartCamera
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.TimeUnit

class DeviceChangeTracker(
    private val notificationProvider: NotificationProvider,
    private val requestSender: RequestSender,
    private val deviceRepository: DeviceRepository
) : Stoppable {

    companion object {
        private const val TAG = "DeviceChangeTracker"
        private val DEBUG = BuildConfig.DEBUG
    }

    /**
     * Synchronized because entries are removed from inside Rx callbacks as well as by callers.
     * Lookups rely on TrackKey data-class equality.
     */
    private val subscriptions: MutableMap<TrackKey, TrackMeta> =
        Collections.synchronizedMap(linkedMapOf())

    override fun start() {
    }

    /**
     * Disposes every running watch before clearing, so no pending callback can revert or refresh a
     * device after stopping.
     */
    override fun stop() {
        subscriptions.values.forEach { meta ->
            meta.disposable.dispose()
        }
        subscriptions.clear()
    }

    /**
     * Finds the cached copy of the device, stores applyTargetStateFunction's result, then watches
     * notifications. resetTargetStateFunction runs only when a non-radio request fails.
     */
    fun <T : SmartDeviceImpl> track(
        commandKey: String,
        isRadioControlRequest: Boolean,
        device: T,
        overrideAddress: DeviceAddress?,
        applyTargetStateFunction: (T) -> T,
        resetTargetStateFunction: (T) -> T
    ) {
        // A non-null overrideAddress replaces the device's own address for the key, the repository
        // lookup and the notification filter.
        val address = overrideAddress ?: device.deviceAddress

        val trackKey = TrackKey(commandKey, address)

        //unsubscribe from previous potential changes
        subscriptions.remove(TrackKey(commandKey, address))?.let { meta ->
            meta.disposable.dispose()
        }

        // Matches on the full address, command class included. If no cached device matches,
        // nothing is applied and nothing is tracked.
        val deviceFromRepo = getDeviceFromRepository(address, true) ?: return
        val interruptControlSubject = PublishSubject.create<Boolean>()

        // The state is written before any confirmation, so observers of the repository see the
        // target state at once.
        storeDeviceInRepository(applyTargetStateFunction.invoke(deviceFromRepo as T))

        val controlDisposable =
            (if (device is SmartCamera) {
                // Cameras are confirmed by a storage notification: takeUntil passes the first item
                // whose updatedKey is "cameras" and then completes.
                notificationProvider.observeStorageNotifications()
                    .doOnNext { Log.d(TAG, "AAAAAAAAAAAAAA $it") }
                    .takeUntil { it.params.updatedKey == "cameras" }
            } else {
                notificationProvider.observeAllCommandStatusNotifications()
                    .doOnNext { Log.e(TAG, "new notification $it") }
                    .filter {
                        // Accepts an exact address match, or any address with the same source
                        // address, such as another endpoint of the node.
                        val deviceAddress = it.deviceAddress
                        deviceAddress == address
                            || deviceAddress.toSourceAddress == address.toSourceAddress
                    }
                    .doOnNext {
                        // Throwing inside doOnNext turns a dropped command into a stream error,
                        // which leads to the doOnError branch below.
                        if (it is ZWCommandDropped) {
                            throw Exception("Command was dropped: $address")
                        }
                    }
                    .takeUntil {
                        // Any of these four notification types counts as confirmation. takeUntil
                        // emits it and then completes.
                        it is ZWCommandSent
                                || it is ZWCommandSentUpdateSync
                                || it is ZWChannelSensorValueUpdate
                                || it is ItemFileldUpdated
                    }
            })
                .timeout(10L, TimeUnit.SECONDS)
                .takeUntil(interruptControlSubject)
                .doOnSubscribe {
                    if (DEBUG) {
                        Log.d(TAG, "Start tracking device: $address")
                    }
                }
                .doOnComplete {
                    if (DEBUG) {
                        Log.d(TAG, "Control successfully: $address")
                    }
                    // Completion also happens when interruptControlSubject emits. resetDevice
                    // removes the entry first, so cancel then finds nothing.
                    cancel(commandKey, address)
                }
                .doOnError {
                    if (DEBUG) {
                        Log.d(
                            TAG,
                            "Control unsuccessfully $address is radio control request $isRadioControlRequest"
                        )
                    }
                    // Reached on timeout, dropped command or upstream error. Only the map entry is
                    // removed here, because the stream is already ending.
                    subscriptions.remove(TrackKey(commandKey, address))
                    if (isRadioControlRequest) {
                        refreshDeviceStateFromGateway(address)
                    } else {
                        //change device state to old

                        getDeviceFromRepository(address, true)?.let {
                            if (DEBUG) {
                                Log.i(TAG, "Control device is found in repo and casted as well")
                            }
                            storeDeviceInRepository(resetTargetStateFunction.invoke(it as T))
                        } ?: run {
                            if (DEBUG) {
                                Log.w(TAG, "Control device is not found in repo")
                            }
                        }
                    }
                }
                .subscribe(
                    { },
                    { t: Throwable ->

                    })


        subscriptions[trackKey] = TrackMeta(
            controlDisposable,
            interruptControlSubject)
    }

    /**
     * Emits on the interrupt subject before disposing, so the watch completes without reverting or
     * refreshing the device.
     */
    fun resetDevice(
        commandKey: String,
        deviceAddress: DeviceAddress,
        overrideAddress: DeviceAddress?
    ) {
        val address = overrideAddress ?: deviceAddress

        subscriptions.remove(TrackKey(commandKey, address))?.let {
            it.interruptSubject.onNext(true)
            it.disposable.dispose()
        }
    }

    /**
     * Checks only the address, so a pending watch under any command key counts.
     */
    fun deviceHasPendingCommands(deviceAddress: DeviceAddress): Boolean {
        subscriptions.keys.find({ it.deviceAddress == deviceAddress })?.let {
            return true
        } ?: run {
            return false
        }
    }

    private fun cancel(commandKey: String, deviceAddress: DeviceAddress) {
        subscriptions.remove(
                TrackKey(commandKey, deviceAddress))?.disposable?.dispose()
    }

    /**
     * Fire-and-forget on the io scheduler. Errors are swallowed, and the device keeps its current
     * cached state.
     */
    private fun refreshDeviceStateFromGateway(targetChannelAddress: DeviceAddress) {
        requestSender.refreshDeviceStateFromGatewayCache(targetChannelAddress)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { t: Throwable ->

                }
            )
    }

    /**
     * The short match uses protocol, gatewayUid, homeId, nodeId and endpointId. fullAddress also
     * requires commandClass and commandClassIndex. Returns the first match or null.
     */
    private fun getDeviceFromRepository(
        deviceAddress: DeviceAddress,
        fullAddress: Boolean = false
    ): SmartDeviceImpl? {
        val comparator = { device: SmartDeviceImpl ->
            if (fullAddress) {
                (device.deviceAddress.protocol == deviceAddress.protocol
                        && device.deviceAddress.gatewayUid == deviceAddress.gatewayUid
                        && device.deviceAddress.homeId == deviceAddress.homeId
                        && device.deviceAddress.nodeId == deviceAddress.nodeId
                        && device.deviceAddress.endpointId == deviceAddress.endpointId
                        && device.deviceAddress.commandClass == deviceAddress.commandClass
                        && device.deviceAddress.commandClassIndex == deviceAddress.commandClassIndex)

            } else {
                (device.deviceAddress.protocol == deviceAddress.protocol
                        && device.deviceAddress.gatewayUid == deviceAddress.gatewayUid
                        && device.deviceAddress.homeId == deviceAddress.homeId
                        && device.deviceAddress.nodeId == deviceAddress.nodeId
                        && device.deviceAddress.endpointId == deviceAddress.endpointId)
            }
        }

        return deviceRepository.cachedDevices.find(comparator)
    }

    private fun storeDeviceInRepository(deviceImpl: SmartDeviceImpl) {
        // The copy is found through equals, so the replacement must compare equal to the cached
        // element. If none is equal, nothing is stored or dispatched.
        val index = deviceRepository.cachedDevices.indexOf(deviceImpl)
        if (index != -1) {
            deviceRepository.cachedDevices[index] = deviceImpl
            deviceRepository.dispatchDevices()
        }
    }


    data class TrackKey(val commandKey: String, val deviceAddress: DeviceAddress)

    data class TrackMeta(val disposable: Disposable, val interruptSubject: PublishSubject<Boolean>)

}
