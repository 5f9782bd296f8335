/*
 * Supplies Moxy with the view state for the rename presenter, creating a new
 * RenameCyberDeviceView$$State on each request.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RenameCyberDevicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RenameCyberDeviceView$$State`()
}
