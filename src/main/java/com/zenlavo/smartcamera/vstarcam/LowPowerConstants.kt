/*
 * Shared integer codes for low-power camera connections: connect and init results, device states,
 * and a keep-online duration.
 */
package com.zenlavo.smartcamera.vstarcam

object LowPowerConstants {
    const val LOW_POWER_CONNECTION_ERROR = -3
    const val LOW_POWER_CONNECT_SUCCESS = 1
    const val LOW_POWER_INIT_ERROR_MASTER_CONNECTION_ERROR = 0
    const val LOW_POWER_INIT_ERROR_MASTER_UNRESOLVED: Int = -1
    const val LOW_POWER_INIT_ERROR_MASTER_GENERAL_ERROR: Int = -10
    const val LOW_POWER_INIT_ERROR_MASTER_IP_ADDRESS_ERROR: Int = -11
    const val LOW_POWER_INIT_ERROR_MASTER_PORT_ERROR: Int = -12
    const val LOW_POWER_INIT_ERROR_MASTER_CANT_CONNECT: Int = -13
    const val LOW_POWER_INIT_ERROR_MASTER_NOT_CONNECTED: Int = -101
    const val LOW_POWER_CONNECT_WRONG_PARAMETER: Int = -100
    const val LOW_POWER_INIT_SUCCESS = 1
    /**
     * Device states 10, 11, 12 and 22 match the low-power entries of PPPPConnectionStatus. State 9
     * has no entry there, so it falls back to PPPP_STATUS_UNKNOWN.
     */
    const val LOW_POWER_DEVICE_STATE_UNKNOWN = 9
    const val LOW_POWER_DEVICE_STATE_ONLINE = 10
    const val LOW_POWER_DEVICE_STATE_OFFLINE = 11
    const val LOW_POWER_DEVICE_STATE_IDLE = 12
    const val LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP = 22
    /**
     * 300 seconds is five minutes.
     */
    const val KEEP_ONLINE_TIME_SECONDS = 300
}
