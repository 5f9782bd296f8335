/*
 * Keeps one Paho async client connected to the gateway broker and passes its traffic to the base
 * class. connect launches a coroutine in GatewayScope that suspends in connectAsync until Paho
 * reports the outcome; on failure it waits RECONNECT_INTERVAL and calls connect again, refreshing
 * the token first when the broker rejects the client id. After each connect, connectComplete
 * subscribes both topics, and only then is mqttConnectionObserver set to true. connectionLost sets
 * the state to false and starts connect again. disconnect and kill set the state to false and
 * cancel the most recently launched job.
 */
package com.zenlavo.btstar.mqtt.mqttclient

import android.util.Log
import com.zenlavo.btstar.GatewayScope
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.mqtt.dto.DtoConverter
import com.zenlavo.gateway.AuthenticatorProvider
import io.reactivex.Completable
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Paho client for the gateway: connects with the account token as user name, subscribes to the
 * client and notification topics on every connect, and reconnects after a loss.
 */
class PahoMqttClient(
    private val mqttAsyncClient: MqttAsyncClient,
    private val authenticatorProvider: AuthenticatorProvider,
    clientId: String,
    gatewayUidProvider: GatewayUidProvider,
    dtoConverter: DtoConverter
) : AbstractMqttApiClient(clientId, gatewayUidProvider, dtoConverter), MqttCallbackExtended {

    /**
     * Holds the coroutine of the latest connect attempt. Each call to connect replaces it, so
     * disconnect and kill cancel only that one. The initial Job has no work, so cancelling it
     * before any connect does nothing.
     */
    private var job: Job = Job()

    /**
     * A new options object is built for every attempt, so userName reads
     * authenticatorProvider.token at that moment; this is how a refreshed token takes effect. Paho
     * counts both timeouts in seconds. Because the session is clean, the broker keeps no
     * subscriptions between connections, which is why connectComplete subscribes again each time.
     */
    private fun getConnectionOptions(): MqttConnectOptions = MqttConnectOptions().apply {
        connectionTimeout = 10
        keepAliveInterval = 10
        isCleanSession = true
        userName = authenticatorProvider.token
    }

    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        val topics = topicsToSubscribe
        // IntArray(topics.size) { 1 } gives one QoS entry per topic, so the two topics produce [1,
        // 1].
        mqttAsyncClient.subscribe(topics.toTypedArray(), IntArray(topics.size) { 1 }, null,
            object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // Connected is reported once the topics are subscribed, so no reply to a
                    // request sent after it is lost.
                    mqttConnectionObserver.tryEmit(true)
                }

                // A failed subscription is only logged. The state is not set to true, and nothing
                // retries the subscription until the next connect.
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    if (DEBUG) Log.w(TAG, "subscribe failed", exception)
                }
            })
        if (DEBUG) Log.d(TAG, "connectComplete reconnect=$reconnect serverURI=$serverURI")
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        // The payload bytes are decoded as UTF-8 and sent through processMqttMessage, which routes
        // them by topic.
        processMqttMessage(topic, String(message.payload, Charset.forName("UTF-8")))
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
    }

    override fun connectionLost(cause: Throwable?) {
        if (DEBUG) Log.i(TAG, "Connection lost", cause)
        mqttConnectionObserver.tryEmit(false)
        // Hands the connection back to the retry loop in connect, which launches a new coroutine
        // and stores it in job.
        connect()
    }

    /**
     * Nothing is published until the Completable is subscribed. The subscribing thread then blocks
     * for up to PUBLISH_TIMEOUT (10 s). A timeout or a delivery failure throws MqttException,
     * which the Completable turns into an error.
     */
    override fun publishMqttMessage(topic: String, message: String): Completable {
        return Completable.fromAction {
            mqttAsyncClient.publish(topic, MqttMessage(message.toByteArray())).waitForCompletion(PUBLISH_TIMEOUT)
        }
    }

    override fun connect() {
        job = GatewayScope.launch {
            try {
                connectAsync()
            } catch (connectException: MqttException) {
                if (DEBUG) Log.w(TAG, "connect failed", connectException)
                // The client is already connected, so the loop ends without another attempt.
                if (connectException.reasonCode == MqttException.REASON_CODE_CLIENT_CONNECTED.toInt()) return@launch
                if (connectException.reasonCode == MqttException.REASON_CODE_INVALID_CLIENT_ID.toInt()) {
                    // The next attempt reads the token again, so it connects with the new one.
                    authenticatorProvider.refreshToken()
                }
                // Waits 1 s, then calls connect, which launches a new coroutine and replaces job.
                // The loop repeats until an attempt succeeds, finds the client already connected,
                // or is cancelled.
                delay(RECONNECT_INTERVAL)
                connect()
            }
        }
    }

    /**
     * Bridges Paho's listener to a suspend call: onSuccess resumes the coroutine, and onFailure
     * throws the exception into it, where connect catches it.
     */
    private suspend fun connectAsync() = suspendCancellableCoroutine<Unit> { continuation ->
        mqttAsyncClient.setCallback(this)
        mqttAsyncClient.connect(getConnectionOptions(), null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                continuation.resume(Unit)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                continuation.resumeWithException(exception)
            }
        })
    }

    /**
     * Removing the callback first means none of this client's callbacks run for the forced
     * disconnect, so connectionLost cannot start a reconnect.
     */
    override fun disconnect() {
        mqttAsyncClient.setCallback(null)
        mqttConnectionObserver.tryEmit(false)
        try {
            // Both timeouts are 0, so nothing is awaited, and false means no DISCONNECT packet is
            // sent. Errors are only logged.
            mqttAsyncClient.disconnectForcibly(0L, 0L, false)
        } catch (exc: MqttException) {
            if (DEBUG) Log.w(TAG, "disconnect failed", exc)
        }
        // Cancels a retry that is still waiting in its delay.
        job.cancel()
    }

    override fun kill() {
        mqttConnectionObserver.tryEmit(false)
        try {
            // Paho's close(true) forces the client closed, and a closed client cannot connect
            // again. Exceptions of any type are only logged.
            mqttAsyncClient.close(true)
        } catch (e: Exception) {
            if (DEBUG) Log.d(TAG, "Can't close mqttAsyncClient", e)
        }
        job.cancel()
    }

    /**
     * Both intervals are in milliseconds, as delay and waitForCompletion expect. DEBUG is true
     * here, so logging is on.
     */
    companion object {
        private const val TAG = "PahoMqttClient"
        private const val DEBUG = true
        private const val RECONNECT_INTERVAL = 1000L
        private const val PUBLISH_TIMEOUT = 10_000L
    }
}
