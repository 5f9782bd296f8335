/*
 * Three signal-strength levels plus UNKNOWN, used by RSSI for each band.
 */
package com.smarthome.routerutil.model

enum class RSSIRate {
    LOW,
    MEDIUM,
    HIGH,
    UNKNOWN
}
