/*
 * Gives Moxy a new ConnectGatewayView$$State as the view state for ConnectGatewayPresenter's
 * commands.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConnectGatewayPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ConnectGatewayView$$State`()
}
