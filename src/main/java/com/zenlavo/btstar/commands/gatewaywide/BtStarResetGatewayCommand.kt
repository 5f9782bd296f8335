/*
 * Resets the gateway by running several steps at once: Z-Wave and Zigbee network resets, clearing
 * rooms and cameras, and waiting for reset notifications. Completable.merge subscribes to every
 * source in parallel. It completes only when each source has completed, and it fails as soon as
 * any one fails. The whole operation is capped at 60 seconds.
 */
package com.zenlavo.btstar.commands.gatewaywide

import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.requests.SetCamerasRequest
import com.zenlavo.btstar.mqtt.dto.requests.SetRoomsRequest
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.gatewaywide.ResetGatewayCommand

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

internal class BtStarResetGatewayCommand(
    private val requestSender: RequestSender,
    private val notificationProvider: NotificationProvider
) : ResetGatewayCommand() {
    
    companion object {
        private const val TAG = "ResetGatewayCommand"
    }
    
    /**
     * Number of RESETTED mode notifications still awaited. Only the notification branch decrements
     * it.
     */
    private var expectedResetNotificationCount = 2
    
    override fun execute(): Completable {
        return Completable.merge(
            listOf(
                requestSender.resetNetworkRequest(RfProtocol.ZWAVE)
                    .flatMapCompletable {
                        if (it.code == 0) {
                            Completable.complete()
                        } else {
                            Completable.error(Exception("Error to reset ZWAVE network! error code: ${it.code}"))
                        }
                    },
                requestSender.resetNetworkRequest(RfProtocol.ZIGBEE)
                    .flatMapCompletable {
                        if (it.code == 0) {
                            Completable.complete()
                        } else {
                            Completable.error(Exception("Error to reset ZIGBEE network! error code: ${it.code}"))
                        }
                    },
                requestSender.sendRequest(SetRoomsRequest(emptyList())).ignoreElement(),
                requestSender.sendRequest(SetCamerasRequest(emptyList())).ignoreElement(),
                notificationProvider.observeZWaveModeChange()
                    .cast(ZWModeChanged::class.java)
                    .filter { it.params.mode == ZWModeChanged.Mode.RESETTED }
                    .doOnNext { expectedResetNotificationCount -= 1 } //completes once the expected number of RESETTED notifications arrived
                    .takeUntil { expectedResetNotificationCount == 0 }
                    .ignoreElements()
            )
            
        ).timeout(60, TimeUnit.SECONDS)
    }
}
