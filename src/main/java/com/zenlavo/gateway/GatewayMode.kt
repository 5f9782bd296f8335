/*
 * Arming states a gateway can report or be set to, plus UNKNOWN.
 */
package com.zenlavo.gateway

enum class GatewayMode {
    DISARMED,
    ARMED,
    ARMED_INSIDE,
    UNKNOWN
}
