/*
 * Gives Moxy a new `WirelessConnectionConfigView$$State` as the presenter's view state, which
 * queues commands for the screen.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WirelessConnectionConfigPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WirelessConnectionConfigView$$State`()
    }
}
