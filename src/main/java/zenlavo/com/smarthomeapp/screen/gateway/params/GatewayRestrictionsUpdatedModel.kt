/*
 * Serializable payload carrying a type string and a nested message that holds the three gateway
 * feature flags.
 */
package zenlavo.com.smarthomeapp.screen.gateway.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GatewayRestrictionsUpdatedModel(
    val type: String,
    val message: Message
) {

    /**
     * Maps snake_case JSON keys onto the camelCase flag properties.
     */
    @Serializable
    data class Message(
        @SerialName("is_smarthome_enabled")
        val isSmarthomeEnabled: Boolean,
        @SerialName("is_pc_enabled")
        val isPCEnabled: Boolean,
        @SerialName("is_cyber_enabled")
        val isCyberEnabled: Boolean
    )
}
