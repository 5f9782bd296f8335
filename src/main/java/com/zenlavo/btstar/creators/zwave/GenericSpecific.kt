/*
 * Z-Wave generic and specific device class codes as plain Int constants. The nine generic codes
 * are all distinct, so a generic code identifies a device family by itself.
 */
package com.zenlavo.btstar.creators.zwave

const val GENERIC_TYPE_SWITCH_BINARY = 16
const val GENERIC_TYPE_ENTRY_CONTROL = 64
const val GENERIC_TYPE_SWITCH_MULTILEVEL = 17

const val GENERIC_TYPE_SENSOR_BINARY = 32
const val GENERIC_TYPE_SENSOR_MULTILEVEL = 33
const val GENERIC_TYPE_SENSOR_NOTIFICATION = 7
const val GENERIC_TYPE_THERMOSTAT = 8

const val GENERIC_TYPE_WINDOW_COVERING = 9
const val GENERIC_TYPE_METER = 49

/**
 * Specific codes are not unique: 1 stands for power switch binary, power switch multilevel,
 * notification sensor, routing sensor multilevel and simple window covering, and 2, 4, 6 and 7
 * repeat too, so a specific code only means something read together with its generic code.
 */
const val SPECIFIC_TYPE_POWER_SWITCH_BINARY = 1
const val SPECIFIC_TYPE_SCENE_SWITCH_BINARY = 3
const val SPECIFIC_TYPE_POWER_SWITCH_MULTILEVEL = 1
const val SPECIFIC_TYPE_SCENE_SWITCH_MULTILEVEL = 4
const val SPECIFIC_TYPE_NOTIFICATION_SENSOR = 1
const val SPECIFIC_TYPE_POWER_STRIP = 4

const val SPECIFIC_TYPE_CHIMNEY_FAN = 2
const val SPECIFIC_TYPE_FAN_SWITCH = 8
const val SPECIFIC_TYPE_SIREN = 5

const val SPECIFIC_TYPE_NOT_USED = 0
const val SPECIFIC_TYPE_ROUTING_SENSOR_MULTILEVEL = 1

const val SPECIFIC_TYPE_COLOR_TUNABLE_BINARY = 2
const val SPECIFIC_TYPE_COLOR_TUNABLE_MULTILEVEL = 2

const val SPECIFIC_TYPE_SIMPLE_WINDOW_COVERING = 1
const val SPECIFIC_TYPE_MOTOR_MULTIPOSITION = 3
const val SPECIFIC_TYPE_CLASS_A_MOTOR_CONTROL = 5
const val SPECIFIC_TYPE_CLASS_B_MOTOR_CONTROL = 6
const val SPECIFIC_TYPE_CLASS_C_MOTOR_CONTROL = 7
const val SPECIFIC_TYPE_VALVE_OPEN_CLOSE = 6
const val SPECIFIC_TYPE_IRRIGATION_CONTROLLER = 7
