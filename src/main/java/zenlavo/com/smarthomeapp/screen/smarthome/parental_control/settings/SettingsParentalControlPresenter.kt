/*
 * Turns settings screen actions into navigation through the shared parental control router. One
 * action opens the PIN settings screen, and back leaves for the smart home flow. Nothing is pushed
 * to the view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter

class SettingsParentalControlPresenter @Inject constructor(
    private val router: ParentalControlRouter
) : BasePresenter<ParentalControlSettingsView>() {

    fun navigateToPinSettingsScreen() {
        router.openPinSettingsScreen()
    }

    fun onBackPressed() {
        router.openSmartHomeFlow()
    }
}
