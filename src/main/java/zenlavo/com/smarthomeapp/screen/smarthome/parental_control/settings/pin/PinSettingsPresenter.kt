/*
 * Handles back from the PIN settings screen by asking the shared parental control router to finish
 * the flow, and pushes nothing to its view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter

class PinSettingsPresenter @Inject constructor(
    private val router: ParentalControlRouter
) : BasePresenter<PinSettingsView>() {

    fun onBackPressed() {
        router.finishFlow()
    }
}
