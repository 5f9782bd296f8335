/*
 * Gives Moxy the view state for DevicesBottomSheetPresenter, a DevicesBottomSheetView$$State that
 * queues and replays its commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DevicesBottomSheetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DevicesBottomSheetView$$State`()
    }
}
