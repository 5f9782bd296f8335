/*
 * Carries a gateway's identity, its firmware version and which feature flags are enabled.
 */
package zenlavo.com.smarthomeapp.model

data class GatewayParams(
    val gatewayUid: String,
    val macAddress: String,
    val firmwareVersion: Int,
    val isCap: Boolean,
    val isSmartHomeEnabled: Boolean,
    val isCyberEnabled: Boolean,
    val isParentalEnabled: Boolean
)
