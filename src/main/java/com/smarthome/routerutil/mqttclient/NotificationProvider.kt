/*
 * Turns raw notification payloads from the MQTT client into parsed notification objects and
 * re-emits them on its own subject, from the call to start until stop disposes the subscription.
 */
package com.smarthome.routerutil.mqttclient

import android.util.Log
import com.smarthome.routerutil.model.BaseNotification
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * On start, subscribes to the MQTT client's notifications, parses messages and emits
 * specific notification object instances.
 */
class NotificationProvider constructor(
    private val abstractMqttApiClient: AbstractMqttApiClient,
    private val notificationsParser: NotificationsParser
) : Stoppable {
    companion object {
        private const val TAG = "NotificationProvider"
        private const val DEBUG = false
    }

    private var subscription: Disposable? = null

    private val notificationSubject = PublishSubject.create<BaseNotification>()


    fun observeAllNotifications(): Observable<BaseNotification> = notificationSubject


    override fun start() {
        // A payload that fails to parse errors the chain, and retry resubscribes to the client's
        // subject, so that payload is lost but later ones still flow. Observers of
        // observeAllNotifications receive items on the computation scheduler.
        subscription = abstractMqttApiClient.observeNotifications()
            .map { notificationsParser.parse(it) }
            .doOnError {
                if (DEBUG) Log.e(TAG, "error while dispatching event: ${it.message}")
            }.retry()
            .observeOn(Schedulers.computation())
            .subscribe({
                notificationSubject.onNext(it)
            })

    }

    override fun stop() {
        subscription?.dispose()
    }
}
