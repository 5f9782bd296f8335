/*
 * Declares view commands for progress, messages and a device list; by Moxy strategy each runs only
 * once, except showDevices, whose latest call is kept for views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ExcludeZigbeeView : MvpView {
    fun showProgressBar(message: String)
    fun hideProgressBar()
    fun showProgress()
    fun hideProgress()
    fun showMessage(message: String)
    @AddToEndSingle
    fun showDevices(devices: List<SmartDevice>)
}
