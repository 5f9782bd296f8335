package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for WebActivityView and replays them when a
 * view attaches.
 */
class `WebActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state per call keeps each presenter's command queue separate.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WebActivityView$$State`()
    }
}
