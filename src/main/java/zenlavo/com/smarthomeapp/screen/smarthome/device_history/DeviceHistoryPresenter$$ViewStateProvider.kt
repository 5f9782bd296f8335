/*
 * Supplies the view state for the device history presenter by creating a new
 * DeviceHistoryView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeviceHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeviceHistoryView$$State`()
}
