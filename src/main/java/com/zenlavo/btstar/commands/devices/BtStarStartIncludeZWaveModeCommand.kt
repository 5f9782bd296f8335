/*
 * Starts Z-Wave inclusion and reports its progress as SmartEventCode values. execute sends the
 * include request and merges its Completable result into the mode-change and network-update
 * notifications. Only ZWDeviceIncluded and ZWModeChanged pass, and dtoNotificationToSmartEventCode
 * turns them into codes or an ABORT error. The stream completes right after DEVICE_INCLUDED, and
 * it fails on a non-zero response code, an ABORT, or 120 seconds without a code. If the subscriber
 * disposes early, doAbort sends an abort for the last Z-Wave operation in the background.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceIncluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.device.StartIncludeZWaveModeCommand
import com.zenlavo.gateway.model.event.SmartEvent
import com.zenlavo.gateway.model.event.SmartEventCode
import com.zenlavo.gateway.model.event.SmartEventCode.DEVICE_DISCOVERED
import com.zenlavo.gateway.model.event.SmartEventCode.DEVICE_INCLUDED
import com.zenlavo.gateway.model.event.SmartEventCode.QUERING_DEVICE
import com.zenlavo.gateway.model.event.SmartEventCode.QUERING_FINAL
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * This class implements [StartIncludeZWaveModeCommand]
 */
class BtStarStartIncludeZWaveModeCommand(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        secure: Boolean
) : StartIncludeZWaveModeCommand(secure) {
    /**
     * Subscribing will perform include device request and wait for abort, error,
     * deviceIncluded or timeout
     *
     * @return - observable which emit:
     * - complete, when deviceIncluded notification is received or
     * - error, if response code is different than 0 or if timeout occurred
     *
     * @see SmartEventCode
     */
    override fun execute(): Observable<SmartEventCode> {
        return requestSender
                .includeRequest(RfProtocol.ZWAVE)
                .flatMapCompletable { response: GeneralResponse ->
                    if (response.code == 0) {
                        // Code 0 means the mode started. The Completable then completes without
                        // adding any code to the stream.
                        Completable.complete()
                    } else {
                        Completable.error(Exception("Error to start inclusion mode! code: ${response.code}"))
                    }
                }
                .run {
                    // Inside run, this is the request Completable. Merging it adds no items, but
                    // its error fails the notification stream.
                    Observable.merge(
                            notificationProvider.observeZWaveModeChange(),
                            notificationProvider.observeNetworkUpdates())
                            .mergeWith(this)
                }
                .filter { dtoNotification -> dtoNotification is ZWDeviceIncluded || dtoNotification is ZWModeChanged }
                .flatMap(this::dtoNotificationToSmartEventCode)
                .takeUntil { event -> event == DEVICE_INCLUDED }
                .timeout(120, TimeUnit.SECONDS)
                .doOnDispose {
                    if (DEBUG) Log.w(TAG, "doOnDispose ${Thread.currentThread().name} ")
                    // doOnDispose fires only when the subscriber disposes before a terminal event.
                    // Completion, the timeout error and the ABORT error therefore send no abort
                    // request.
                    doAbort()
                }
                .doOnSubscribe {
                    if (DEBUG) Log.w(TAG, "doOnSubscribe")
                }
                .doFinally {
                    if (DEBUG) Log.w(TAG, "doFinally")
                }
    }

    /**
     * Maps each notification to zero or one code. For example, ZWModeChanged with mode QUERYING
     * yields QUERING_DEVICE, while any unlisted mode yields nothing. The timeout sits after this
     * mapping, so an unmapped notification does not restart the 120-second window.
     */
    private fun dtoNotificationToSmartEventCode(event: SmartEvent): Observable<SmartEventCode> = when {
        event is ZWDeviceIncluded -> Observable.just(DEVICE_INCLUDED)
        event is ZWModeChanged -> when (event.params.mode) {
            ZWModeChanged.Mode.DISCOVERED -> Observable.just(DEVICE_DISCOVERED)
            ZWModeChanged.Mode.QUERYING -> Observable.just(QUERING_DEVICE)
            ZWModeChanged.Mode.QUERYING_FINAL -> Observable.just(QUERING_FINAL)
            // ABORT becomes an error instead of a code, ending the stream before DEVICE_INCLUDED
            // can arrive.
            ZWModeChanged.Mode.ABORT -> Observable.error(Exception("Operation is aborted"))
            else -> Observable.empty()
        }
        else -> Observable.empty()
    }

    /**
     * Fire-and-forget: it is subscribed on the io scheduler, its Disposable is dropped and its
     * result is discarded. The caller neither waits for the abort nor learns whether it succeeded,
     * and failures are logged only in debug builds.
     */
    private fun doAbort() = requestSender
            .abortLastOp(RfProtocol.ZWAVE)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { Unit },
                    { error -> if (DEBUG) Log.i(TAG, "error while executing abort - message: ${error.message}") }
            )

    companion object {
        private const val TAG = "IncludeZWaveModeCommand"
        private val DEBUG = BuildConfig.DEBUG
    }
}
