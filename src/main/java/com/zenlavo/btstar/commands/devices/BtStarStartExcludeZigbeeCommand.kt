/*
 * Starts Zigbee exclusion for one device and reports the outcome as a Completable. The exclude
 * request, addressed by the device's node id, is subscribed together with a merged stream of
 * mode-change and network-update notifications, so a notification that arrives before the response
 * is still seen. The result completes only when the response code is 0 and a ZWDeviceExcluded
 * notification has arrived. A non-zero code, an ABORT mode change or 65 seconds with no
 * notification ends it with an error.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.device.StartExcludeZigbeeModeCommand
import com.zenlavo.gateway.model.event.SmartEvent
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BtStarStartExcludeZigbeeCommand(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        private val smartDevice: SmartDeviceImpl
) : StartExcludeZigbeeModeCommand(smartDevice) {

    /**
     * Subscribing will perform exclude zigbee device request and wait for abort, error,
     * deviceExcluded or timeout
     *
     * @return - completable which is complete, when deviceExcluded notification received or send event with onError code:
     * - if response code is different that 0.
     * - if timeout occurred
     * - if an abort mode change notification is received.
     */
    override fun execute(): Completable {
        // Completable.mergeWith waits for both sources, so success needs the response and the
        // notification side to finish, and an error from either one ends the command at once.
        return requestSender
                .excludeRequest(RfProtocol.ZIGBEE, smartDevice.deviceAddress.nodeId)
                .flatMapCompletable { response: GeneralResponse ->
                    if (response.code == 0) {
                        // Code 0 is the only accepted value, and this side then just completes.
                        Completable.complete()
                    } else {
                        // For example, a response with code 2 becomes an error carrying that code,
                        // which fails the whole merged Completable.
                        Completable.error(Exception("Error to start exclusion mode! code: ${response.code}"))
                    }
                }
                .mergeWith(
                        Observable.merge(
                                notificationProvider.observeZWaveModeChange(),
                                notificationProvider.observeNetworkUpdates()
                        )
                                .flatMap { event ->
                                    when ((event as? ZWModeChanged)?.params?.mode) {
                                        // Events that are not ZWModeChanged give null in the when
                                        // and pass on unchanged, as do all other modes. Each
                                        // passing event restarts the timeout below, so 65 seconds
                                        // is the longest gap between notifications, not a total
                                        // limit.
                                        ZWModeChanged.Mode.ABORT -> Observable.error<SmartEvent>(Exception("Operation aborted"))
                                        else -> Observable.just(event)
                                    }
                                }
                                .takeUntil { event -> event is ZWDeviceExcluded }
                                .timeout(65, TimeUnit.SECONDS)
                                .ignoreElements()
                )
                .doOnSubscribe {
                    // DEBUG mirrors BuildConfig.DEBUG, so these logs appear only in debug builds.
                    if (DEBUG) Log.w(TAG, "doOnSubscribe")
                }.doFinally {
                    if (DEBUG) Log.w(TAG, "doFinally")
                }
    }

    companion object {
        private const val TAG = "ExcludeZigbeeCommand"
        private val DEBUG = BuildConfig.DEBUG
    }
}
