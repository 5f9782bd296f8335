package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for ParentalControlDeviceInfoView and replays them when a
 * view attaches.
 */
class `ParentalControlDeviceInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on every call, so commands queued in one state are never replayed from
     * another.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentalControlDeviceInfoView$$State`()
    }
}
