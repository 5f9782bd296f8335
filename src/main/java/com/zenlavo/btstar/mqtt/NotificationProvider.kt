/*
 * Turns raw MQTT notification strings into typed events and hands them to subscribers by kind.
 * start() subscribes to the client's notification stream, parses each payload with
 * NotificationsParser and pushes the result into one shared PublishSubject. Every observe method
 * is a filtered or cast view of that same subject, so nothing reaches any of them until start()
 * has run, and a subscriber sees only events emitted after it subscribed. On any upstream or parse
 * error, retry() subscribes to the client's stream again, so one bad payload does not end
 * delivery. stop() disposes that pipeline.
 */
package com.zenlavo.btstar.mqtt

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.mqtt.dto.notifications.ChannelNotification
import com.zenlavo.btstar.mqtt.dto.notifications.KeyvalueUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcludedNotChildren
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceIncluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient
import com.zenlavo.gateway.model.calls.CameraCallStateEvent
import com.zenlavo.gateway.model.event.SmartEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class NotificationProvider(
    private val abstractMqttApiClient: AbstractMqttApiClient,
    private val notificationsParser: NotificationsParser
) : Stoppable {
    companion object {
        private const val TAG = "NotificationProvider"
        private val DEBUG = BuildConfig.DEBUG
    }
    /**
     * Shared hub for all observers; a PublishSubject keeps no history, so late subscribers miss
     * earlier events.
     */
    private val notificationSubject = PublishSubject.create<SmartEvent>()
    /**
     * Set by start() and disposed by stop().
     */
    private var subscription: Disposable? = null

    fun observeNetworkUpdates(): Observable<SmartEvent> {
        return notificationSubject
            .filter {
                // Joins the three kinds of device inclusion and exclusion events into one stream.
                it is ZWDeviceIncluded || it is ZWDeviceExcluded || it is ZWDeviceExcludedNotChildren
            }
    }

    fun observeZWaveModeChange(): Observable<SmartEvent> {
        return notificationSubject.filter { it is ZWModeChanged }
    }

    fun observeAllNotifications(): Observable<SmartEvent> = notificationSubject

    /**
     * The filter runs before the cast, so the cast never meets a wrong type.
     */
    fun observeStorageNotifications(): Observable<KeyvalueUpdated> {
        return notificationSubject.filter { it is KeyvalueUpdated }
            .cast(KeyvalueUpdated::class.java)
    }

    fun observeAllCommandStatusNotifications(): Observable<ChannelNotification> {
        return notificationSubject.filter { it is ChannelNotification }
            .cast(ChannelNotification::class.java)
    }

    fun observeCallStateNotifications(): Observable<CameraCallStateEvent> {
        return notificationSubject.filter { it is CameraCallStateEvent }
            .cast(CameraCallStateEvent::class.java)
    }

    /**
     * parse throws on unknown or malformed payloads; that error reaches doOnError and then
     * retry().
     */
    override fun start() {
        subscription = abstractMqttApiClient.observeNotifications()
            .map {
                notificationsParser.parse(it)
            }
            .doOnError {
                // Logs only in debug builds, so in release builds parse errors are dropped
                // silently.
                if (DEBUG) {
                    Log.e(TAG, "error while dispatching event: ${it.message}")
                }
            }
            .retry()
            .observeOn(Schedulers.computation())
            .subscribe {
                // Subscribers receive events on the computation scheduler, not on the client's
                // thread.
                notificationSubject.onNext(it)
            }
    }

    override fun stop() {
        subscription?.dispose()
    }
}
