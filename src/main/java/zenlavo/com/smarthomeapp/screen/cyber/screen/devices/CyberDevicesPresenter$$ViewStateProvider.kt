package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records commands for CyberDevicesView and replays them when a
 * view attaches.
 */
class `CyberDevicesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state on each call, so queued commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CyberDevicesView$$State`()
    }
}
