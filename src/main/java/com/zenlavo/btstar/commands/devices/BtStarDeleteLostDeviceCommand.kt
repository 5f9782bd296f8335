/*
 * Deletes a lost device from the gateway and waits for the gateway to report it gone. execute
 * picks a path from the device's protocol: zigbee devices get a Zigbee exclude request for their
 * node id, and any other device gets a remove-failed-node request. On each path the response code
 * is checked while a merged notification stream is watched at the same time. The returned
 * Completable finishes only after the response succeeds and a ZWDeviceExcluded notification
 * arrives. A gateway refusal, an abort or a timeout fails it instead.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.notifications.ZWRemoveFailed
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.device.DeleteLostDeviceCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BtStarDeleteLostDeviceCommand(
    private val requestSender: RequestSender,
    private val notificationProvider: NotificationProvider,
    private val smartDevice: SmartDevice
) : DeleteLostDeviceCommand(smartDevice) {

    companion object {
        private const val TAG = "DeleteLostDeviceCommand"
        private val DEBUG = BuildConfig.DEBUG
    }

    override fun execute(): Completable {
        // The cast throws if the device is not a SmartDeviceImpl; only the exact string "zigbee"
        // takes the Zigbee path, and every other protocol value goes to removeLost.
        return if ((smartDevice as SmartDeviceImpl).deviceAddress.protocol == "zigbee") {
            removeZigbee()
        } else {
            removeLost()
        }
    }

    private fun removeLost(): Completable =
        requestSender.removeFailedNodeRequest((smartDevice as SmartDeviceImpl).deviceAddress.nodeId)
            .flatMapCompletable {
                // Only code 0 counts as a started removal; any other code errors the merged
                // Completable, which also disposes the notification stream.
                when (it.code) {
                    0 -> Completable.complete()
                    else -> Completable.error(Exception("Error to start exclusion mode! code: ${it.code}"))
                }
            }.mergeWith(
                Observable.merge(
                    notificationProvider.observeAllNotifications().filter { it is ZWRemoveFailed },
                    notificationProvider.observeNetworkUpdates()
                )
                .flatMap {
                    // code 255 means the gateway refused because the node is not marked as failed
                    if (it is ZWRemoveFailed && it.params?.code == 255) {
                        // This error ends the whole removal; other notifications pass through
                        // until ZWDeviceExcluded, which is emitted and then completes the stream.
                        Observable.error(Exception("Error node is not failed!"))
                    } else {
                        Observable.just(it)
                    }
                }.takeUntil { it is ZWDeviceExcluded }.ignoreElements()
            ).timeout(90, TimeUnit.SECONDS)
            .doOnSubscribe { if (DEBUG) Log.w(TAG, "doOnSubscribe") }
            .doFinally { if (DEBUG) Log.w(TAG, "doFinally") }


    private fun removeZigbee(): Completable =
        requestSender.excludeRequest(RfProtocol.ZIGBEE, (smartDevice as SmartDeviceImpl).deviceAddress.nodeId)
            .flatMapCompletable {
                when (it.code) {
                    0 -> Completable.complete()
                    else -> Completable.error(Exception("Error to start exclusion mode! code: ${it.code}"))
                }
            }.mergeWith(
                Observable.merge(
                    notificationProvider.observeZWaveModeChange(),
                    notificationProvider.observeNetworkUpdates()
                )
                    .flatMap {
                        // Here the 65-second timeout covers only the notification stream, while on
                        // the lost-device path the 90-second timeout covers the request too; an
                        // ABORT mode change ends the removal with an error.
                        if (it is ZWModeChanged && it.params?.mode == ZWModeChanged.Mode.ABORT) Observable.error(
                            Exception("Operation aborted")
                        ) else Observable.just(it)
                    }
                    .takeUntil { it is ZWDeviceExcluded }
                    .timeout(65, TimeUnit.SECONDS)
                    .ignoreElements()
            )
            .doOnSubscribe { if (DEBUG) Log.w(TAG, "doOnSubscribe") }
            .doFinally { if (DEBUG) Log.w(TAG, "doFinally") }
}
