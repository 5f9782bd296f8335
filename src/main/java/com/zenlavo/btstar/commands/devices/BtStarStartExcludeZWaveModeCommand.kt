/*
 * Puts the gateway into Z-Wave exclusion mode and completes once a device has been excluded. The
 * exclude request's response code is checked while mode changes and network updates are watched.
 * The result completes only when the request succeeded and either exclusion notification has
 * arrived. The 65-second timeout spans both, and disposing the subscription sends an abort for the
 * last Z-Wave operation.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcludedNotChildren
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.device.StartExcludeZWaveModeCommand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BtStarStartExcludeZWaveModeCommand(
    private val requestSender: RequestSender,
    private val notificationProvider: NotificationProvider
) : StartExcludeZWaveModeCommand() {

    companion object {
        private const val TAG = "ExcludeZWaveModeCommand"
        private val DEBUG = BuildConfig.DEBUG
    }

    override fun execute(): Completable {
        return requestSender.excludeRequest(RfProtocol.ZWAVE, null)
            .flatMapCompletable {
                when (it.code) {
                    0 -> Completable.complete()
                    else -> Completable.error(Exception("Error to start exclusion mode! code: ${it.code}"))
                }
            }
            .mergeWith(
                Observable.merge(
                    notificationProvider.observeZWaveModeChange(),
                    notificationProvider.observeNetworkUpdates()
                )
                    .flatMap {
                        // A mode change to ABORT fails the command; this error ends the chain
                        // without passing through doOnDispose, so no abort request is sent for it.
                        if (it is ZWModeChanged && it.params?.mode == ZWModeChanged.Mode.ABORT) Observable.error(
                            Exception("Operation aborted")
                        ) else Observable.just(it)
                    }
                    .takeUntil { it is ZWDeviceExcluded || it is ZWDeviceExcludedNotChildren }
                    .ignoreElements()
            )
            .timeout(65, TimeUnit.SECONDS)
            .doOnDispose {
                // Only a dispose from downstream reaches here; completion, errors and the timeout
                // end the chain without sending an abort.
                if (DEBUG) Log.w(TAG, "doOnDispose ${Thread.currentThread().name} ")
                doAbort()
            }
            .doOnSubscribe { if (DEBUG) Log.w(TAG, "doOnSubscribe") }
            .doFinally { if (DEBUG) Log.w(TAG, "doFinally") }
    }

    /**
     * Fire and forget: doOnDispose drops the returned Disposable, the request runs on the io
     * scheduler, and a failure is only logged in debug builds.
     */
    private fun doAbort(): Disposable =
        requestSender.abortLastOp(RfProtocol.ZWAVE)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    if (DEBUG) Log.i(
                        TAG,
                        "error while executing abort - message: ${it.message}"
                    )
                }
            )
}
