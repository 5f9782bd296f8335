package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for ParentalControlDevicesView and replays them when a
 * view attaches.
 */
class `ParentalControlDevicesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on each call, so recorded commands never carry over between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentalControlDevicesView$$State`()
    }
}
