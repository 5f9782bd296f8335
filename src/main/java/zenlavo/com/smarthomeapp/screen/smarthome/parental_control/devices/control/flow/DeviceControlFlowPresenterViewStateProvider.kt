/*
 * Supplies Moxy with a new DeviceControlFlowView state object for the flow presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeviceControlFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `DeviceControlFlowView$$State`()
}
