/*
 * Ties the request sender to the MQTT link. A coroutine started at construction watches the
 * client's connection state. On connect it starts the sender and publishes true, and on loss it
 * stops the sender and publishes false. start only asks the client to connect, and the sender runs
 * once the state reports it.
 */
package com.smarthome.routerutil

import android.util.Log

import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient
import com.smarthome.routerutil.requests.RequestSender

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RouterInitializer(private val mqttClient: AbstractMqttApiClient,
                        internal val requestSender: RequestSender,
                        scope: CoroutineScope) {
    /**
     * Starts false and, being a StateFlow, drops repeated equal values, so collectors see only
     * changes.
     */
    internal val _connectionStatus:MutableStateFlow<Boolean> = MutableStateFlow(false)
    val connectionStatus:Flow<Boolean> = _connectionStatus

    init {
        scope.launch {
            mqttClient.mqttConnectionState.collect {
                if (DEBUG){
                    Log.d("mqtt connection status:", "isConnected: $it")
                }
                if (it){
                    requestSender.start()
                    _connectionStatus.tryEmit(true)
                } else {
                    requestSender.stop()
                    _connectionStatus.tryEmit(false)
                }
            }
        }
    }

    fun start(){
        mqttClient.connect()
    }

    /**
     * Stops the sender directly instead of waiting for the disconnect to reach the collector.
     */
    fun stop(){
        mqttClient.disconnect()
        requestSender.stop()
    }

    fun kill(){
        mqttClient.kill()
    }

    companion object {
        internal const val DEBUG = false
    }
}
