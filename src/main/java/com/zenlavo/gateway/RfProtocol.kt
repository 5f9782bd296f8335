/*
 * Radio protocols listed by getSupportedProtocols, plus an UNKNOWN value.
 */
package com.zenlavo.gateway

enum class RfProtocol {
    ZWAVE,
    ZIGBEE,
    BLE,
    UNKNOWN
}
