/*
 * Supplies the Moxy view state for SelectDeviceTypePresenter, which buffers commands sent to
 * SelectDeviceTypeView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SelectDeviceTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectDeviceTypeView$$State`()
}
