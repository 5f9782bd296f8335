/*
 * Gives Moxy a new DevicesEnergyView$$State each call to serve as the presenter's viewState.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DevicesEnergyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DevicesEnergyView$$State`()
    }
}
