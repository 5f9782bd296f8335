/*
 * Supplies the Moxy view state for this presenter; each call returns a new
 * ThermostatControlView$$State instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ThermostatControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ThermostatControlView$$State`()
    }
}
