/*
 * Supplies Moxy with a new GatewayFlowView$$State whenever a view state is requested.
 */
package zenlavo.com.smarthomeapp.screen.gateway

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

internal open class `GatewayFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `GatewayFlowView$$State`()
    }
}
