/*
 * Supplies Moxy with the view-state object that records and replays ResetGatewayStepView commands
 * for the presenter.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResetGatewayStepPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ResetGatewayStepView$$State`()
}
