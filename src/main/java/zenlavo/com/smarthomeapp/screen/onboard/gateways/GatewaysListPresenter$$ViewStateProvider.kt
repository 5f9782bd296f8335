/*
 * Supplies Moxy with a new GatewaysListView$$State whenever GatewaysListPresenter needs a view
 * state to queue commands.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GatewaysListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GatewaysListView$$State`()
}
