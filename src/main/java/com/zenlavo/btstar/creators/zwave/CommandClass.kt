/*
 * Z-Wave command class identifiers as top-level Int constants. All sixteen values are distinct, so
 * each one can key a map or a when branch by itself without being paired with another code.
 */
package com.zenlavo.btstar.creators.zwave

const val COMMAND_CLASS_BASIC_WINDOW_COVERING = 0x50
const val COMMAND_CLASS_MTP_WINDOW_COVERING = 0x51
const val COMMAND_CLASS_SWITCH_MULTILEVEL = 0x26
const val COMMAND_CLASS_SWITCH_BINARY = 0x25
const val COMMAND_CLASS_COLOR_SWITCH = 0x33
const val COMMAND_CLASS_BATTERY = 0x80
const val COMMAND_CLASS_THERMOSTAT_MODE = 0x40
const val COMMAND_CLASS_THERMOSTAT_SETPOINT = 0x43
const val COMMAND_CLASS_SENSOR_MULTILEVEL = 0x31
const val COMMAND_CLASS_SENSOR_BINARY = 0x30
const val COMMAND_CLASS_NOTIFICATION = 0x71
const val COMMAND_CLASS_THERMOSTAT_FAN_MODE = 0x44
const val COMMAND_CLASS_METER = 0x32
const val COMMAND_CLASS_CONFIGURATION = 0x70
const val COMMAND_CLASS_LOCK = 0x76
const val COMMAND_CLASS_DOOR_LOCK = 0x62
