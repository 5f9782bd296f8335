/*
 * Supplies Moxy with a new GatewaysManagementFlowView$$State for the flow presenter's view state.
 */
package zenlavo.com.smarthomeapp.screen.onboard.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `GatewaysManagementFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `GatewaysManagementFlowView$$State`()

}
