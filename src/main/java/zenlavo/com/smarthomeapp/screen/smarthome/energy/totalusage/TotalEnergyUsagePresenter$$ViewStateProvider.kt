/*
 * Supplies a new TotalEnergyUsageView$$State as the view state for TotalEnergyUsagePresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TotalEnergyUsagePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TotalEnergyUsageView$$State`()
}
