/*
 * Supplies the Moxy view state for this presenter, creating a new
 * `AddLimitInternetAccessView$$State` on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddLimitInternetAccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddLimitInternetAccessView$$State`()
    }
}
