package com.zenlavo.btstar.mqtt.mqttclient

import android.util.Log
import com.google.gson.JsonParser
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.mqtt.dto.DtoConverter
import com.zenlavo.btstar.mqtt.dto.requests.base.BaseRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The gateway is reached via MQTT. Requests go to the gateway's command topic, carrying this
 * client's own topic as their source; the gateway answers there, and it publishes its
 * notifications on the gateway-wide notification topic.
 */
abstract class AbstractMqttApiClient(
    protected val clientId: String,
    private val gatewayUidProvider: GatewayUidProvider,
    private val dtoConverter: DtoConverter
) {

    /**
     * PublishSubject hands a payload only to observers subscribed at that moment; nothing is
     * buffered for later subscribers.
     */
    private val notificationsSubject = PublishSubject.create<String>()
    private val responsesSubject = PublishSubject.create<String>()

    /**
     * Example: uid "g1" and clientId "c7" give "/gateway/g1/c7".
     */
    private val clientTopic: String
        get() = String.format(GATEWAY_CLIENT_TOPIC, gatewayUidProvider.gatewayUid, clientId)

    /**
     * These topic getters read the provider's uid on every access, so they follow a changed
     * gateway uid.
     */
    private val commandTopic: String
        get() = String.format(GATEWAY_COMMAND_TOPIC, gatewayUidProvider.gatewayUid)

    private val notificationTopic: String
        get() = String.format(GATEWAY_NOTIFICATION_TOPIC, gatewayUidProvider.gatewayUid)

    /**
     * The command topic is only published to, never subscribed, so the client does not receive its
     * own requests.
     */
    protected val topicsToSubscribe: List<String>
        get() = listOf(clientTopic, notificationTopic)

    protected val mqttConnectionObserver = MutableStateFlow(false)

    fun getMqttConnectionState(): Flow<Boolean> = mqttConnectionObserver.asStateFlow()

    /**
     * initiate connection MQTT broker
     */
    abstract fun connect()

    /**
     * close MQTT connection
     */
    abstract fun disconnect()

    /**
     * close MQTT connection without possibility to restore
     */
    abstract fun kill()

    /**
     * Raw payloads that arrived on this client's own topic.
     */
    fun observeResponses(): Observable<String> = responsesSubject

    /**
     * Raw payloads of the gateway's notifications.
     */
    fun observeNotifications(): Observable<String> = notificationsSubject

    fun sendRequest(request: BaseRequest<*>): Completable {
        // This sets source on the caller's request object, and it must happen before conversion so
        // the serialized message carries it.
        request.source = clientTopic

        val message = dtoConverter.fromDto(request)
        return publishMqttMessage(commandTopic, message)
            .doOnSubscribe {
                // The message is converted when sendRequest is called, but it is published and
                // logged only once the Completable is subscribed.
                if (DEBUG) Log.d(TAG, "Sending request: $message")
            }
    }

    protected fun processMqttMessage(topic: String, message: String) {
        if (DEBUG) Log.d(TAG, "Message from:$topic\n$message")

        // Topics are matched against the current uid, so a message on the topic of a previous uid
        // falls to the else branch.
        when (topic) {
            clientTopic -> {
                responsesSubject.onNext(message)
                // A reply that is shaped as an event (for example "resp_ZW.ProvisionList.Report")
                // is also handed to the notification stream.
                if (isEvent(message)) notificationsSubject.onNext(message)
            }
            notificationTopic -> notificationsSubject.onNext(message)
            else -> if (DEBUG) Log.w(TAG, "Unexpected topic $topic")
        }
    }

    /**
     * A payload that is not JSON, or is JSON but not an object, counts as no event. Example: "[1]"
     * gives false.
     */
    private fun isEvent(message: String): Boolean =
        runCatching { JsonParser.parseString(message).asJsonObject.has("name") }.getOrDefault(false)

    protected abstract fun publishMqttMessage(topic: String, message: String): Completable

    companion object {
        private const val TAG = "AbstractMqttApiClient"
        /**
         * With DEBUG false, the logging calls in this class never run.
         */
        private const val DEBUG = false
        private const val GATEWAY_CLIENT_TOPIC = "/gateway/%s/%s"
        private const val GATEWAY_COMMAND_TOPIC = "/gateway/%s/command"
        private const val GATEWAY_NOTIFICATION_TOPIC = "/gateway/%s/notify"
    }
}
