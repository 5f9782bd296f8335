/*
 * Lists device function kinds: many sensor types come first, then actuators such as switches,
 * sirens, locks, valves, dimmers and curtains, and finally remotes, buttons, thermostats and
 * cameras. Each device is classified by exactly one constant.
 */
package com.zenlavo.gateway.model.device

enum class FunctionType {

    TEMPERATURE_SENSOR,

    ILLUMINATION_SENSOR,

    DOOR_OR_WINDOW_SENSOR,

    PIR_SENSOR,

    HUMIDITY_SENSOR,

    SMOKE_SENSOR,

    CO_SENSOR,

    CO2_SENSOR,

    FLOOD_SENSOR,

    GLASS_BREAK_SENSOR,

    POWER_SENSOR,

    VOLTAGE_SENSOR,

    CURRENT_SENSOR,

    AIR_SENSOR,

    UV_SENSOR,

    METER_SENSOR,

    TILT_SENSOR,

    AUX_SENSOR,

    FREEZE_SENSOR,

    HEAT_SENSOR,

    GAS_SENSOR,

    METER_DIMMER,

    METER_SWITCH,

    SWITCH,

    SIREN,

    LOCK,

    VALVE_SWITCH,

    DIMMER,

    COLOR_DIMMER,

    CURTAIN,

    REMOTE,

    BUTTON,

    THERMOSTAT,

    CAMERA,

    REMOTE_CONTROL
}
