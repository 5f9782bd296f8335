package zenlavo.com.smarthomeapp.screen.gateway.params

import com.zenlavo.gateway.Gateway
import com.zenlavo.mqtt.MqttClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Keeps the gateway's feature restrictions: set from the cloud's gateway details on each gateway-flow
 * create, and replaced by any GatewayRestrictionsUpdatedModel pushed on the gateway's restrictions
 * topic of the shared MQTT connection.
 */
class GatewayRestrictionsManager(
    private val coroutineScope: CoroutineScope,
    private val mqttClient: MqttClient,
    private val gatewayUID: String,
    private val json: Json,
    private val gateway: Gateway,
) {

    /**
     * This is null until the first update; filterNotNull keeps listeners waiting for a real value.
     */
    private val restrictions = MutableStateFlow<GatewayRestrictions?>(null)

    /**
     * For example, gatewayUID "abc" gives "/gateway/abc/restrictions".
     */
    private val topic get() = "/gateway/$gatewayUID/restrictions"

    /**
     * This is set once, so repeated updates only replace the value and never start a second
     * collector.
     */
    private var isListening = false

    val restrictionListener: Flow<GatewayRestrictions> = restrictions.filterNotNull()

    fun currentRestrictions(): GatewayRestrictions? = restrictions.value

    /**
     * The value is taken before anything suspends, so a reader right after the call sees it.
     */
    suspend fun updateRestrictions(restrictions: GatewayRestrictions) {
        this.restrictions.value = restrictions
        if (isListening) return
        isListening = true
        coroutineScope.launch {
            // Collection lasts as long as coroutineScope; messages on other topics are skipped.
            mqttClient.messageListener.collect { message ->
                if (message.topic != topic) return@collect
                // A payload that fails to decode is ignored and the current value stays.
                runCatching { json.decodeFromString(GatewayRestrictionsUpdatedModel.serializer(), message.message) }
                    .onSuccess {
                        this@GatewayRestrictionsManager.restrictions.value = GatewayRestrictions(
                            isSmarthomeEnabled = it.message.isSmarthomeEnabled,
                            isPCEnabled = it.message.isPCEnabled,
                            isCyberEnabled = it.message.isCyberEnabled,
                        )
                    }
            }
        }
        // A failed subscribe is swallowed: the value from this call stays, and pushed changes are
        // simply not received.
        runCatching { mqttClient.subscribeToTopics(listOf(topic)) }
    }
}
