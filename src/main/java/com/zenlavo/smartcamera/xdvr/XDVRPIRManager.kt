package com.zenlavo.smartcamera.xdvr

import com.zenlavo.mqtt.Message
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.xdvr.model.BaseResult
import com.zenlavo.smartcamera.xdvr.model.XDVRPIRRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Sets the camera's PIR sensitivity with a setsysconfig command and waits for the reply with the
 * same callid on the response topic; a result other than "ok" throws with the camera's error text.
 */
class XDVRPIRManager(
    private val deviceId: String,
    private val mqttClient: MqttClient,
    private val responseTopic: String,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * encodeDefaults makes fields left at their default values still appear in the sent request.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    suspend fun updatePirSensitivity(sensitivity: CameraPIRSensitivity, callId: Int) = withContext(dispatcher) {
        // Suspends until the client reports it is connected, so the command is not sent while
        // disconnected.
        mqttClient.connectionListener.first { it }
        // UNDISPATCHED runs the collector up to its first suspension right away. It is therefore
        // listening before the command is sent, so a fast reply cannot be missed.
        val reply = async(start = CoroutineStart.UNDISPATCHED) {
            mqttClient.messageListener
                .filter { it.topic.endsWith(responseTopic) }
                .mapNotNull { runCatching { json.decodeFromString<BaseResult>(it.message) }.getOrNull() }
                .first { it.callid == callId }
        }
        val request = XDVRPIRRequestModel(
            params = XDVRPIRRequestModel.Params(sensitivity.toXDVRValue()),
            callid = callId,
            response_topic = responseTopic,
        )
        mqttClient.sendMessage(Message("/camera/$deviceId/command", json.encodeToString(request)))
        // No reply within 15 s throws a timeout. This also cancels the pending reply collector,
        // since it is a child of this scope.
        val result = withTimeout(15_000) { reply.await() }
        check(result.result == "ok") { "unable to set PIR sensitivity: ${result.stderr_text}" }
    }

    /**
     * The reverse of XDVRSettingsManager's mapping: HIGH is "far" and LOW is "near".
     */
    private fun CameraPIRSensitivity.toXDVRValue(): String = when (this) {
        CameraPIRSensitivity.DISABLED -> "disable"
        CameraPIRSensitivity.LOW -> "near"
        CameraPIRSensitivity.MIDDLE -> "middle"
        CameraPIRSensitivity.HIGH -> "far"
    }
}
