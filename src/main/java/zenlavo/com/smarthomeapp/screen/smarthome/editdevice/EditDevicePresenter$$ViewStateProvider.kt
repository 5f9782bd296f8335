/*
 * Supplies EditDevicePresenter with a new EditDeviceView$$State each time Moxy asks for a view
 * state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditDevicePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditDeviceView$$State`()
    }
}
