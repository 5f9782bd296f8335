/*
 * Supplies Moxy with a fresh `AddDeviceView$$State` whenever AddDevicePresenter needs its view
 * state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddDevicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddDeviceView$$State`()
    }
}
