package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the EditGatewayView state that records view commands and replays them to a
 * re-attached view.
 */
class `EditGatewayPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each presenter gets its own state object. Commands pass through it instead of going straight
     * to the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EditGatewayView$$State`()
}
