package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.xdvr.model.StreamStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Follows the camera's connection state, which it publishes as {"status": ".."} on its
 * client_status topic: "online" is online, "offline" and "sleep" are not, anything else is
 * unknown (null).
 */
class XDVRStreamStateListener(private val deviceId: String, private val mqttClient: MqttClient) {

    data class StreamState(val isOnline: Boolean?)

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Emits one StreamState per status message on this exact topic. The PIR reply filter, by
     * contrast, matches by suffix.
     */
    fun observeStreamState(): Flow<StreamState> =
        mqttClient.messageListener
            .filter { it.topic == "/camera/$deviceId/client_status" }
            .map { message ->
                val status = runCatching { json.decodeFromString<StreamStateModel>(message.message).status }.getOrNull()
                StreamState(
                    when (status) {
                        "online" -> true
                        "offline", "sleep" -> false
                        else -> null
                    }
                )
            }
}
