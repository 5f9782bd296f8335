/*
 * Supplies Moxy with a new `AddSatelliteView$$State` each time this presenter's view state is
 * requested.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddSatellitePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddSatelliteView$$State`()
    }
}
