/*
 * Declares the settings-flow navigation calls: opening each flow or screen, stepping back and
 * finishing the flow; the implementation decides how.
 */
package zenlavo.com.smarthomeapp.screen.settings.navigation

/**
 * Navigation of the settings flow (implemented by SettingsRouterCicerone).
 */
interface SettingsRouter {

    fun openSmartHomeFlow()

    fun openRouterFlow()

    fun openSettingsScreen()

    fun openWizardFlow()

    fun openChangePasswordScreen()

    fun openSetupSecurityDevicesScreen()

    fun openAuthFlow()

    fun openEnergySettingsScreen()

    fun goBack()

    fun finishFlow()
}
