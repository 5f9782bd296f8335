/*
 * Gives Moxy a new CongratsView$$State to hold the commands CongratsPresenter sends its view.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CongratsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `CongratsView$$State`()
}
