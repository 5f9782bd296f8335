/*
 * Maps each binary sensor type to its numeric code in commandClassIndex; the codes run from 0x00
 * to 0x0d in declaration order, so each constant's ordinal equals its code.
 */
package com.zenlavo.btstar.creators.zwave

enum class BinarySensorType(val commandClassIndex: Int) {
    BINARY_SENSOR_TYPE_RESERVED(0x00),
    BINARY_SENSOR_TYPE_GENERAL_PURPOSE(0x01),
    BINARY_SENSOR_TYPE_SMOKE(0x02),
    BINARY_SENSOR_TYPE_CO(0x03),
    BINARY_SENSOR_TYPE_CO2(0x04),
    BINARY_SENSOR_TYPE_HEAT(0x05),
    BINARY_SENSOR_TYPE_WATER(0x06),
    BINARY_SENSOR_TYPE_FREEZE(0x07),
    BINARY_SENSOR_TYPE_TAMPER(0x08),
    BINARY_SENSOR_TYPE_AUX(0x09),
    BINARY_SENSOR_TYPE_DOOR_WINDOW(0x0a),
    BINARY_SENSOR_TYPE_TILT(0x0b),
    BINARY_SENSOR_TYPE_MOTION(0x0c),
    BINARY_SENSOR_TYPE_GLASS_BREAK(0x0d),
}
