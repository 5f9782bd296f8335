/*
 * Base for MQTT clients that talk to one router. Requests are serialized, tagged with a reply
 * topic built from the gateway uid and client id, and published through the subclass's
 * publishMqttMessage. Subclasses pass each incoming message to processMqttMessage, which sends
 * messages on that reply topic into the responses stream. Subclasses also own the broker
 * connection through connect, disconnect and kill, and report its state by writing
 * _mqttConnectionObserver.
 */
package com.smarthome.routerutil.mqttclient

import android.util.Log
import com.smarthome.routerutil.converter.DtoConverter
import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.requests.BaseRequest
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * RouterUtil makes requests via MQTT.
 */
abstract class AbstractMqttApiClient constructor(
    protected val clientId: String,
    gatewayParams: GatewayParams,
    private val dtoConverter: DtoConverter
) {

    private val notificationsSubject = PublishSubject.create<String>()
    private val responsesSubject = PublishSubject.create<String>()

    /**
     * Built as a lambda so the topic is formatted on each call with the current uid; uid abc and
     * client id c1 give /router/abc/c1, the topic whose messages reach observeResponses.
     */
    private val routerRequestTopic = {
        String.format(ROUTER_REQUEST_TOPIC, gatewayParams.uid, clientId)
    }

    private val routerResponseTopic = {
        String.format(ROUTER_RESPONSE_TOPIC, gatewayParams.uid)
    }

    protected val topicsToSubscribe: List<String>
        get() = listOf(routerRequestTopic())

    /**
     * Starts false and has no writer in this class; outside code reads it only through the
     * read-only mqttConnectionState.
     */
    protected val _mqttConnectionObserver = MutableStateFlow(false)
    val mqttConnectionState = _mqttConnectionObserver.asSharedFlow()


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
     * Emits raw response payloads received on the request topic.
     */
    fun observeResponses() = responsesSubject

    fun observeNotifications() = notificationsSubject

    /**
     * Publishes the request on the router's command topic.
     * The debug log in doOnSubscribe runs on whichever thread subscribes.
     */
    fun sendRequest(request: BaseRequest<*>): Completable {
        // Stamps the request with this client's topic before it is serialized, so the field is
        // part of the payload published to the command topic.
        request.source = routerRequestTopic()

        val message = dtoConverter.fromDto(request)
        return publishMqttMessage(routerResponseTopic(), message)
            .doOnSubscribe {
                if (DEBUG) Log.d(TAG, "Sending request: $message")
            }
    }

    protected fun processMqttMessage(topic: String, message: String) {
        if (DEBUG) LogC.logLargeString("Message from:$topic\n$message")

        when (topic) {
            // Only messages on this client's topic reach observeResponses; any other topic is
            // dropped and is logged only when DEBUG is on.
            routerRequestTopic() -> responsesSubject.onNext(message)
            else -> if (DEBUG) Log.wtf(TAG, "Unexpected topic $topic")
        }
    }

    protected abstract fun publishMqttMessage(topic: String, message: String): Completable

    object LogC {
        private const val CHUNK_SIZE = 3000
        /**
         * Splits recursively into 3000-character pieces, so 7000 characters log as 3000, 3000 and
         * 1000.
         */
        fun logLargeString(content: String) {
            if (content.length > CHUNK_SIZE) {
                val chunk = content.substring(0, CHUNK_SIZE)
                Log.i(TAG, chunk)
                logLargeString(content.substring(CHUNK_SIZE))
            } else {
                Log.i(TAG, content)
            }
        }
    }

    companion object {
        private const val TAG = "AbstractMqttApiClient"
        private const val DEBUG = false
        private const val ROUTER_REQUEST_TOPIC = "/router/%s/%s"
        private const val ROUTER_RESPONSE_TOPIC = "/router/%s/command"
    }
}
