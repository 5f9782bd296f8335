/*
 * Wraps a Paho asynchronous MQTT client in coroutine suspend functions, using one random client id
 * per instance and taking the broker URL and username token from the auth provider. connect starts
 * a background job that retries every second until the broker accepts, and a lost connection
 * restarts that job from the callback. The callback pushes the connection state into a state flow
 * and incoming messages into a shared flow that callers collect. Subscribe, unsubscribe, publish
 * and disconnect each turn Paho's listener callbacks into resume or resumeWithException on a
 * suspended coroutine, and publishing first waits up to ten seconds for the connection flag to
 * turn true.
 */
package com.zenlavo.mqtt

import android.util.Log
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class AndroidMqttClient constructor(
    private val authProvider: NetworkDetailsProvider,
    private val dispatcher: CoroutineDispatcher
) : MqttClient, CoroutineScope by CoroutineScope(dispatcher) {

    /**
     * The current connect attempt; launchConnection cancels it before starting another, so a new
     * attempt replaces the previous one.
     */
    private var connectionJob: Job? = null

    /**
     * Fixed for the instance's lifetime, so retries reuse it and only the token changes between
     * attempts.
     */
    private val clientID: String = UUID.randomUUID().toString()
    internal val mqttClient: MqttAsyncClient =
        MqttAsyncClient(authProvider.getBaseMqttUrl(), clientID, MemoryPersistence())


    /**
     * With no replay, a message emitted while nobody collects is dropped; the one extra buffer
     * slot lets an emit finish without waiting on a slow collector.
     */
    internal val _messageListener = MutableSharedFlow<Message>(extraBufferCapacity = 1)
    override val messageListener: Flow<Message>
        get() = _messageListener

    /**
     * Starts false, and sendMessage suspends until it reads true.
     */
    internal val _connectionListener = MutableStateFlow(false)
    override val connectionListener: Flow<Boolean> = _connectionListener

    private val mqttCallback: MqttCallbackExtended = object : MqttCallbackExtended {
        override fun connectionLost(cause: Throwable?) {
            _connectionListener.value = false
            Log.w("mqtt", "connection lost")
            // Restarts the retry loop, so a dropped connection reconnects without the caller
            // calling connect again.
            launchConnection()
        }

        override fun connectComplete(
            reconnect: Boolean,
            serverURI: String?
        ) {
            _connectionListener.value = true
            Log.w("mqtt", "connected to $serverURI")
        }

        override fun messageArrived(
            topic: String,
            message: MqttMessage
        ) {
            Log.w("mqtt", "message from: $topic $message")
            // Emits from a new coroutine on this scope because emit suspends and this callback is
            // a plain function.
            launch { _messageListener.emit(Message(topic, message.toString())) }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {}

    }

    override suspend fun connect() {
        launchConnection()
    }

    // Keeps retrying the connection once a second until it succeeds.
    private fun launchConnection() {
        connectionJob?.cancel()

        connectionJob = launch {
            try {
                connectAsync()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // On an invalid client id the token is refreshed, and the next attempt picks it up
                // through getToken in connectAsync.
                if (throwable is MqttException && throwable.reasonCode.toShort() == MqttException.REASON_CODE_INVALID_CLIENT_ID) {
                    Log.w("mqtt", "invalid client id callback. Refreshing token..")
                    authProvider.refreshToken()
                }

                // Waits one second, then starts a fresh attempt. That call cancels this job, which
                // has nothing left to run, and launches a new one.
                delay(1000)
                launchConnection()
            }
        }
    }

    private suspend fun connectAsync() {
        // Gives a 10-second connect timeout and keep-alive. A clean session means the broker keeps
        // no subscriptions from earlier connections.
        val options = MqttConnectOptions().apply {
            connectionTimeout = 10
            keepAliveInterval = 10
            isCleanSession = true
            userName = authProvider.getToken()
        }
        // The callback is set before connecting so that connectComplete and connectionLost report
        // this connection.
        mqttClient.setCallback(mqttCallback)
        Log.w("mqtt", "connecting... ${mqttClient.serverURI}")

        // Suspends until Paho reports the outcome, and a failure is rethrown into
        // launchConnection's catch, which schedules the retry.
        return suspendCancellableCoroutine<Unit> { continuation ->
            mqttClient.connect(options, this, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    continuation.resume(Unit)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                    continuation.resumeWithException(exception)
                }
            })
        }
    }

    override suspend fun disconnect() = withContext(dispatcher) {
        suspendCancellableCoroutine<Unit> { continuation ->
            connectionJob?.cancel()
            // The retry job is cancelled first so it cannot start a new connect while this
            // disconnect runs.
            mqttClient.disconnect(this, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // The flag is cleared only when the disconnect succeeds, and a failure leaves
                    // it as it was.
                    _connectionListener.value = false
                    continuation.resume(Unit)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                    continuation.resumeWithException(exception)
                }
            })
        }
    }

    override suspend fun subscribeToTopics(topics: List<String>) = withContext(dispatcher) {
        // Each topic is subscribed with QoS 1, so the array holds one entry per topic, for example
        // [1, 1] for two topics.
        suspendCancellableCoroutine<Unit> { continuation ->
            mqttClient.subscribe(
                topics.toTypedArray(),
                IntArray(topics.size) { 1 },
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        continuation.resume(Unit)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    override suspend fun unsubscribeFromTopics(topics: List<String>) = withContext(dispatcher) {
        suspendCancellableCoroutine<Unit> { continuation ->
            mqttClient.unsubscribe(
                topics.toTypedArray(),
                this,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        continuation.resume(Unit)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    override suspend fun sendMessage(message: Message) = withContext(dispatcher) {
        // Wait until the client is connected before publishing.
        withTimeout(10000L) {
            // A state flow hands its current value to a new collector at once, so this returns
            // immediately when already connected and otherwise throws a timeout after 10 seconds.
            connectionListener.first { it }
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            mqttClient.publish(
                message.topic,
                MqttMessage(message.message.toByteArray(Charsets.UTF_8)),
                this,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        continuation.resume(Unit)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }
}
