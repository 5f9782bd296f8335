/*
 * Holds whether each of three gateway features is switched on.
 */
package zenlavo.com.smarthomeapp.screen.gateway.params

data class GatewayRestrictions(
    val isSmarthomeEnabled: Boolean,
    val isPCEnabled: Boolean,
    val isCyberEnabled: Boolean
)
