/*
 * Supplies the Moxy view state for RoomsEnergyPresenter, a RoomsEnergyView$$State that queues
 * commands for its views.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RoomsEnergyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RoomsEnergyView$$State`()
    }
}
