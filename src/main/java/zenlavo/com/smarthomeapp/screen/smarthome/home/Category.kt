/*
 * Enumerates the device kinds that category rows show and report when clicked.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

enum class Category {
    SENSOR, SWITCH, DIMMER, CAMERA, THERMOSTAT, CURTAIN, UNASSIGNED, SIREN, DOOR_LOCK
}
