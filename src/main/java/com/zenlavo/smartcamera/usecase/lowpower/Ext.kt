/*
 * Integer codes returned by the native low-power calls. Codes are compared by value, and one
 * number can mean different things per call, since connect and init both use 1 for success. Only
 * 10, 11 and 22 map to a LowPowerState.
 */
package com.zenlavo.smartcamera.usecase.lowpower

const val LOW_POWER_CONNECT_SUCCESS = 1
const val LOW_POWER_CONNECT_WRONG_PARAMETER = -100
const val LOW_POWER_INIT_ERROR_MASTER_UNRESOLVED = -1
const val LOW_POWER_INIT_ERROR_MASTER_CONNECTION_ERROR = 0
const val LOW_POWER_INIT_ERROR_MASTER_CANT_CONNECT = -13
const val LOW_POWER_INIT_ERROR_MASTER_GENERAL_ERROR = -10
const val LOW_POWER_INIT_ERROR_MASTER_IP_ADDRESS_ERROR = -11
const val LOW_POWER_INIT_ERROR_MASTER_PORT_ERROR = -12
const val LOW_POWER_INIT_ERROR_MASTER_NOT_CONNECTED = -101
const val LOW_POWER_INIT_SUCCESS = 1
const val LOW_POWER_CONNECTION_ERROR = -3
const val LOW_POWER_DEVICE_STATE_UNKNOWN = 9
const val LOW_POWER_DEVICE_STATE_ONLINE = 10
const val LOW_POWER_DEVICE_STATE_OFFLINE = 11
const val LOW_POWER_DEVICE_STATE_IDLE = 12
const val LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP = 22
