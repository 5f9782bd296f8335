/*
 * Z-Wave notification type codes and the event codes reported under them, kept as plain Int
 * constants.
 */
package com.zenlavo.btstar.creators.zwave

const val STATE_IDLE = 0x00

/**
 * Event codes repeat across types: 0x01 is the with-location event for smoke, CO, CO2, combustible
 * gas and water alarms, and 0x06 is both glass breakage and maintenance required, so an event is
 * known only from its notification type plus its code.
 */
const val SMOKE_ALARM_DETECTED_WITH_LOCATION = 0x01
const val SMOKE_ALARM_DETECTED = 0x02
const val SMOKE_ALARM_TEST = 0x03

const val CO_ALARM_DETECTED_WITH_LOCATION = 0x01
const val CO_ALARM_DETECTED = 0x02

const val CO2_ALARM_DETECTED_WITH_LOCATION = 0x01
const val CO2_ALARM_DETECTED = 0x02

const val SECURITY_MOTION_WITH_LOCATION = 0x07
const val SECURITY_MOTION = 0x08
const val SECURITY_GLASS_BREAKAGE_WITH_LOCATION = 0x05
const val SECURITY_GLASS_BREAKAGE = 0x06

const val MAINTAINCE_REQUIRED = 0x06

const val COMBUSTIBLE_GAS_DETECTION_WITH_LOCATION = 0x01
const val COMBUSTIBLE_GAS_DETECTION = 0x02
const val TOXIC_GAS_DETECTION_WITH_LOCATION = 0x03
const val TOXIC_GAS_DETECTION = 0x04

const val WATER_ALARM_LEAK_DETECTED = 0x02

const val ALARM_TEST = 0x05
const val WATER_ALARM_LEAK_DETECTED_WITH_LOCATION = 0x01

const val ACCESS_CONTROL_DOOR_WINDOW_IS_OPEN = 0x16
const val ACCESS_CONTROL_DOOR_WINDOW_IS_CLOSED = 0x17



/**
 * The seven notification type codes are distinct from each other, so they can pick the branch in
 * which an event code above is read.
 */
const val NOTIFICATION_TYPE_SECURITY = 0x07
const val NOTIFICATION_TYPE_ACCESS_CONTROL = 0x06
const val NOTIFICATION_TYPE_SMOKE_ALARM = 0x01
const val NOTIFICATION_TYPE_CO2_ALARM = 0x03
const val NOTIFICATION_TYPE_CO_ALARM = 0x02

const val NOTIFICATION_TYPE_GAS_ALARM = 0x12

const val NOTIFICATION_TYPE_WATER_ALARM = 0x05

const val UNKNOWN_EVENT = 0xfe
