/*
 * Gives Moxy the view state for EnergySettingsPresenter: each call to getViewState builds a new
 * EnergySettingsView$$State.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EnergySettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EnergySettingsView$$State`()
    }

}
