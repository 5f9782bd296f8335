package com.zenlavo.mqtt

import kotlinx.coroutines.flow.Flow

/**
 * The app's shared MQTT connection (cameras, gateway restrictions): a stream of received messages
 * and of the connection state, plus the calls that change them.
 */
interface MqttClient {
    /**
     * Each message keeps its topic, so a single collector can tell the subscribed topics apart.
     */
    val messageListener: Flow<Message>

    val connectionListener: Flow<Boolean>

    suspend fun connect()

    suspend fun disconnect()

    suspend fun subscribeToTopics(topics: List<String>)

    suspend fun unsubscribeFromTopics(topics: List<String>)

    suspend fun sendMessage(message: Message)
}
