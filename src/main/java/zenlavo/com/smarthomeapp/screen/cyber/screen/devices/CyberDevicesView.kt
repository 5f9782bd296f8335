/*
 * Declares the device screen's view contract: messages are delivered once, while the latest device
 * list is kept and replayed.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem

@OneExecution
interface CyberDevicesView : MvpView {
    @AddToEndSingle
    fun showDevices(data: List<CyberDevicesListItem>)
    fun showMessage(message: String)
}
