/*
 * Maps raw integer connection codes to named statuses, covering both the PPPP link states and the
 * low-power device states. getByValue is the lookup from a number, and toString gives the text
 * form. Each entry holds a distinct value, so each code matches at most one entry.
 */
package com.zenlavo.smartcamera.vstarcam

enum class PPPPConnectionStatus(val value: Int) {
    PPPP_STATUS_CONNECTING(0),
    PPPP_STATUS_INITIALING(1),
    PPPP_STATUS_ON_LINE(2),
    PPPP_STATUS_CONNECT_FAILED(3),
    PPPP_STATUS_DISCONNECT(4),
    PPPP_STATUS_INVALID_ID(5),
    PPPP_STATUS_DEVICE_NOT_ON_LINE(6),
    PPPP_STATUS_CONNECT_TIMEOUT(7),
    PPPP_STATUS_CONNECT_ERRER(8),
    PPPP_STATUS_UNKNOWN(-1),

    // Low power statuses
    LOW_POWER_DEVICE_STATE_ONLINE(10),
    LOW_POWER_DEVICE_STATE_OFFLINE(11),
    LOW_POWER_DEVICE_STATE_IDLE(12),
    LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP(22);

    /**
     * Every entry prints its own name except PPPP_STATUS_INITIALING, which prints as
     * PPPP_STATUS_CONNECTING. The text form therefore cannot tell the two states apart.
     */
    override fun toString(): String {
        return when (this) {
            PPPP_STATUS_CONNECTING, PPPP_STATUS_INITIALING -> "PPPP_STATUS_CONNECTING"
            PPPP_STATUS_ON_LINE -> "PPPP_STATUS_ON_LINE"
            PPPP_STATUS_CONNECT_FAILED -> "PPPP_STATUS_CONNECT_FAILED"
            PPPP_STATUS_DISCONNECT -> "PPPP_STATUS_DISCONNECT"
            PPPP_STATUS_INVALID_ID -> "PPPP_STATUS_INVALID_ID"
            PPPP_STATUS_DEVICE_NOT_ON_LINE -> "PPPP_STATUS_DEVICE_NOT_ON_LINE"
            PPPP_STATUS_CONNECT_TIMEOUT -> "PPPP_STATUS_CONNECT_TIMEOUT"
            PPPP_STATUS_CONNECT_ERRER -> "PPPP_STATUS_CONNECT_ERRER"
            PPPP_STATUS_UNKNOWN -> "PPPP_STATUS_UNKNOWN"
            LOW_POWER_DEVICE_STATE_ONLINE -> "LOW_POWER_DEVICE_STATE_ONLINE"
            LOW_POWER_DEVICE_STATE_OFFLINE -> "LOW_POWER_DEVICE_STATE_OFFLINE"
            LOW_POWER_DEVICE_STATE_IDLE -> "LOW_POWER_DEVICE_STATE_IDLE"
            LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP -> "LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP"
        }
    }

    companion object {
        fun getByValue(value: Int): PPPPConnectionStatus {
            // This is a linear search over entries. Any value without an entry falls back to
            // PPPP_STATUS_UNKNOWN, for example 9 or 42. So does -1, which is that entry's own
            // value.
            return entries.firstOrNull { it.value == value } ?: PPPP_STATUS_UNKNOWN
        }
    }
}
