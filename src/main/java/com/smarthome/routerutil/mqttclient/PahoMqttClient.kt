/*
 * Wraps a Paho asynchronous MQTT client in the AbstractMqttApiClient contract. It connects with
 * the stored token as user name and retries failed connects on the given coroutine scope, with a
 * growing delay between tries. Before each connect the instance registers itself as the Paho
 * callback. connectComplete then subscribes to topicsToSubscribe, messageArrived passes decoded
 * payloads to processMqttMessage, and connectionLost emits false and calls connect again.
 * disconnect and kill both emit false and cancel the last launched job; disconnect also clears the
 * callback first, so a later connectionLost cannot start a reconnect.
 */
package com.smarthome.routerutil.mqttclient

import android.util.Log
import com.smarthome.routerutil.NetworkContextStorage
import com.smarthome.routerutil.converter.DtoConverter
import com.smarthome.routerutil.model.GatewayParams
import io.reactivex.Completable
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class PahoMqttClient(
    private val mqttAsyncClient: MqttAsyncClient,
    private val networkStorage: NetworkContextStorage,
    clientId: String,
    gatewayParams: GatewayParams,
    dtoConverter: DtoConverter,
    private val scope: CoroutineScope
) : AbstractMqttApiClient(clientId, gatewayParams, dtoConverter), MqttCallbackExtended{

    /**
     * Reconnect delay in milliseconds, read and changed both by the retry coroutine and by the
     * connect success listener.
     */
    private val currentReconnectInterval = AtomicLong(MIN_RECONNECT_INTERVAL)

    /**
     * Holds only the most recently launched connect coroutine, because each connect() call
     * replaces it.
     */
    private var job: Job = Job()

    /**
     * Options are built anew for each attempt, so a token changed by networkStorage.refreshToken()
     * becomes the user name on the next try. A clean session keeps no subscriptions across
     * connects, which is why connectComplete subscribes every time.
     */
    private fun getConnectionOptions(): MqttConnectOptions = MqttConnectOptions().apply {
        connectionTimeout = 5
        keepAliveInterval = 5
        isCleanSession = true
        userName = networkStorage.token
    }


    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        val topics = topicsToSubscribe
        // Every topic is subscribed at QoS 1, with the QoS array sized to match the topic list.
        mqttAsyncClient.subscribe(topics.toTypedArray(), IntArray(topics.size) { 1 })
        _mqttConnectionObserver.tryEmit(true)
        if (DEBUG) Log.d(TAG, "subscribe to topics ${topics.toTypedArray().contentToString()}")
        if (DEBUG) Log.d(TAG, "connectComplete reconnect=$reconnect serverURI=$serverURI")

    }


    override fun messageArrived(topic: String, message: MqttMessage) {
        processMqttMessage(topic, String(message.payload, Charset.forName("UTF-8")))
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {

    }

    override fun publishMqttMessage(topic: String, message: String): Completable {
        // The publish runs only when the Completable is subscribed, and an MqttException from it
        // becomes an onError.
        return Completable.fromCallable { mqttAsyncClient.publish(topic, MqttMessage(message.toByteArray())) }
    }

    override fun connectionLost(cause: Throwable) {
        if (DEBUG) Log.i(TAG, "Connection lost", cause)
        _mqttConnectionObserver.tryEmit(false)
        // The reconnect starts at once; the backoff delay applies only after a failed attempt.
        connect()
    }


    override fun connect() {
        job = scope.launch {
            try {
                connectAsync()
            } catch (connectException: MqttException) {
                connectException.printStackTrace()
                // Reason code 32111 ends the retry loop without another attempt.
                if (connectException.reasonCode.toShort() == 32111.toShort()) return@launch
                // Reason code 2 refreshes the token, and getConnectionOptions uses the new value
                // on the next attempt.
                if (connectException.reasonCode.toShort() == 2.toShort()) {
                    if (DEBUG) Log.d(TAG, "request refresh token...")
                    networkStorage.refreshToken()
                }
                if (DEBUG) Log.d(TAG, "attempting reconnect in $currentReconnectInterval")
                // Cancelling job during this delay stops the retry loop.
                delay(calcDelay())
                if (connectException.reasonCode.toShort() == 32100.toShort()) {
                    Log.w(TAG, "client is already connected. Returning...")
                    return@launch
                }
                // Launches a new coroutine and reassigns job, so the current coroutine then
                // finishes.
                connect()

            }
        }
    }


    /**
     * Turns Paho's listener callbacks into a suspend call. Success resets the backoff, and a
     * failure is thrown inside connect's try, where only MqttException is caught.
     */
    private suspend fun connectAsync() = suspendCoroutine { continuation ->
        if (DEBUG) Log.d(TAG, "connecting... ${mqttAsyncClient.serverURI}")
        // The callback is set again on each attempt because disconnect clears it.
        mqttAsyncClient.setCallback(this)
        mqttAsyncClient.connect(getConnectionOptions(), null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                resetDelay()
                continuation.resume(Unit)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                exception.printStackTrace()
                continuation.resumeWithException(exception)
            }
        })
    }


    override fun disconnect() {
        if (DEBUG) Log.d(TAG, "disconnecting...")
        mqttAsyncClient.setCallback(null)
        _mqttConnectionObserver.tryEmit(false)
        try {
            // Zero quiesce and disconnect timeouts, and false means no disconnect packet is sent.
            mqttAsyncClient.disconnectForcibly(0L, 0L, false)
            if (DEBUG) Log.d(TAG, "mqttAsyncClient was disconnected")
        } catch (exc: MqttException) {
            exc.printStackTrace()
        }
        job.cancel()
    }

    override fun kill() {
        if (DEBUG) Log.d(TAG, "force stop...")
        _mqttConnectionObserver.tryEmit(false)
        try {
            // Unlike disconnect, the Paho callback is left registered here.
            mqttAsyncClient.close(true)
            if (DEBUG) Log.d(TAG, "mqttAsyncClient was closed")
        } catch (e: Exception) {
            if (DEBUG) Log.d(TAG, "Can't close mqttAsyncClient", e)
        }
        job.cancel()
    }

    // Grows the reconnect delay by one step, capped at MAX_RECONNECT_INTERVAL
    private fun calcDelay(): Long {
        currentReconnectInterval.addAndGet(MIN_RECONNECT_INTERVAL)
        // Example: starting from 1000, the waits are 2000, 3000 and so on; from the 31st failure
        // on, the interval reaches 32000 and the cap is returned.
        if (currentReconnectInterval.get() < MAX_RECONNECT_INTERVAL) return currentReconnectInterval.get()
        return MAX_RECONNECT_INTERVAL
    }

    /**
     * Called only from the connect success listener.
     */
    private fun resetDelay() {
        currentReconnectInterval.set(MIN_RECONNECT_INTERVAL)
    }


    companion object {
        private const val TAG = "PahoMqttApiClient"
        /**
         * Both intervals are in milliseconds.
         */
        private const val MAX_RECONNECT_INTERVAL = 32000L
        private const val MIN_RECONNECT_INTERVAL = 1000L
        /**
         * Gates every log call except the warning for an already connected client.
         */
        private const val DEBUG = true
    }
}
