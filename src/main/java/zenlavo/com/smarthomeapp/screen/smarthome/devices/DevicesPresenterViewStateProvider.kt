/*
 * Gives Moxy a new DevicesView$$State instance as the view state for DevicesPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DevicesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DevicesView$$State`()
    }
}
