/*
 * Presenter for the congratulations screen. It holds no state and sends no view commands.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class CongratsPresenter @Inject constructor() : BasePresenter<CongratsView>() {

    fun onTutorialClick() {

    }
}
