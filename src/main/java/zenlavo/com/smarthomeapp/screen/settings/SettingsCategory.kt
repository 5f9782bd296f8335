/*
 * Lists the three settings groups that SettingsSpinnerAdapter maps spinner positions to.
 */
package zenlavo.com.smarthomeapp.screen.settings

enum class SettingsCategory {
    GENERAL_SETTINGS, ROUTER_SETTINGS, SMART_HOME_SETTINGS
}
