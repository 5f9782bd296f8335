/*
 * Fetches a camera's settings over MQTT with a request-reply exchange. getSettings waits for a
 * connection and starts listening for replies through the topic filter, the decoder and the callid
 * filter. It then publishes a request carrying the callid and response topic, and awaits the first
 * matching reply. The reply's battery and PIR fields are mapped into CameraSettings.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.model.CameraModel
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.mqtt.Message
import com.zenlavo.smartcamera.xdvr.model.XDVRSysConfigRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class XDVRSettingsManager(private val mqttClient: MqttClient, private val dispatcher: CoroutineDispatcher) {
    /**
     * ignoreUnknownKeys lets replies carry extra fields, and encodeDefaults writes default-valued
     * request fields into the JSON; DecodeCollector uses this same instance.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    suspend fun getSettings(cameraId: String, callid: Int, responseTopic: String, cameraModel: CameraModel): CameraSettings {
        // Wait until the MQTT client reports a live connection
        mqttClient.connectionListener.first { it }
        return withContext(dispatcher) {
            // Keep only replies on the response topic that answer this call. Listening starts
            // before the request is published, so a fast reply is not missed.
            val reply = async(start = CoroutineStart.UNDISPATCHED) {
                CallidFilterFlow(
                    DecodeFlow(TopicFilterFlow(mqttClient.messageListener, responseTopic), this@XDVRSettingsManager),
                    callid,
                ).catch(SettingsErrorHandler()).first()
            }
            val request = XDVRSysConfigRequest(callid = callid, response_topic = responseTopic)
            mqttClient.sendMessage(Message("/camera/$cameraId/command", json.encodeToString(request)))
            // If an error was caught upstream, the flow ended empty and await rethrows first()'s
            // exception here.
            val response = reply.await()
            // A non-numeric battery rate such as "n/a" gives null, while "85" gives 85.
            CameraSettings(
                batteryLevel = response.params.batteryRate.toIntOrNull(),
                pirSensitivity = response.params.pirSensitivity.toPIRModel(),
            )
        }
    }

    /**
     * "far" maps to HIGH and "near" maps to LOW; any other unknown string throws, which fails
     * getSettings.
     */
    private fun String.toPIRModel(): CameraPIRSensitivity = when (this) {
        "middle" -> CameraPIRSensitivity.MIDDLE
        "far" -> CameraPIRSensitivity.HIGH
        "near" -> CameraPIRSensitivity.LOW
        "disable" -> CameraPIRSensitivity.DISABLED
        else -> throw IllegalStateException("not supported value: $this")
    }

}
