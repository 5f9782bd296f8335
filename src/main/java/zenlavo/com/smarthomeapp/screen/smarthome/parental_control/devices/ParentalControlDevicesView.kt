/*
 * Declares what the presenter can show: the list uses the default AddToEndSingle strategy and is
 * kept for views that attach later, while progress and messages run only once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem

@AddToEndSingle
interface ParentalControlDevicesView : MvpView {
    @OneExecution
    fun showProgress(progress: Boolean)
    fun showDevices(devices: List<ParentalControlDeviceListItem>)

    @OneExecution
    fun showMessage(message: String)
}
