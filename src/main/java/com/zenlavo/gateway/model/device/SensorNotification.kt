/*
 * Enumerates four notification levels for a sensor, ordered from NEVER to ALWAYS.
 */
package com.zenlavo.gateway.model.device

enum class SensorNotification {
    NEVER, ARMED_INSIDE, ARMED, ALWAYS
}
