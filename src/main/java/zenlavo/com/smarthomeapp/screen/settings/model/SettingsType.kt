/*
 * Enumerates the six kinds of action a settings entry can carry.
 */
package zenlavo.com.smarthomeapp.screen.settings.model

enum class SettingsType {
    CHANGE_PASSWORD,
    RESET_ROUTER,
    RESET_SMARTHOME,
    START_WIZARD,
    DEVICE_SECURITY,
    ENERGY
}
