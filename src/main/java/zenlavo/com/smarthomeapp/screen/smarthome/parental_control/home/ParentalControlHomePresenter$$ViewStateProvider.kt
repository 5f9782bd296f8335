package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for ParentalControlHomeView and replays them when a
 * view attaches.
 */
class `ParentalControlHomePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state on every call; queued commands live only in the state returned here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentalControlHomeView$$State`()
    }
}
