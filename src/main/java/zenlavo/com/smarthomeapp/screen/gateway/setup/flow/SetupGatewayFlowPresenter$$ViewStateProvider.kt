/*
 * Hands Moxy the view state class that records and replays commands for SetupGatewayFlowView.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SetupGatewayFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SetupGatewayFlowView$$State`()
}
