/*
 * Enumerates the fifteen units a sensor reading can carry, from BINARY to BTU_H.
 */
package com.zenlavo.gateway.model.device

enum class SensorUnit {
    BINARY, CELSIUS, FAHRENHEIT, PERCENT, LUX, WATT, VOLT, AMPERE, POWER_FACTOR_PERCENT, KILOWATT_HOUR, UV_INDEX, KELVIN, SECOND, G_M3, BTU_H
}
