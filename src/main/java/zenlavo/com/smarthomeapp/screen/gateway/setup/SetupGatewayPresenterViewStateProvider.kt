/*
 * Gives Moxy a fresh SetupGatewayView$$State, which records view commands and replays them to
 * reattached views.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SetupGatewayPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SetupGatewayView$$State`()
    }
}
