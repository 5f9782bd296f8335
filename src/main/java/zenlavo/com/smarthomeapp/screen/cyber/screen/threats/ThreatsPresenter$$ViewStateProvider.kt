package zenlavo.com.smarthomeapp.screen.cyber.screen.threats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for ThreatsView and replays them when a
 * view attaches.
 */
class `ThreatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new ThreatsView$$State, so commands recorded in one state are not seen
     * by another.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ThreatsView$$State`()
    }
}
