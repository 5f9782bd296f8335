/*
 * Screen contract for Zigbee inclusion; methods without their own annotation take the
 * interface-level one-execution strategy, while the device list and include countdown keep only
 * their latest call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include

import com.zenlavo.gateway.model.device.SmartDevice

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface IncludeZigbeeView: MvpView{
    @AddToEndSingle fun showDevice(foundDevices: ArrayList<SmartDevice>)

    @AddToEndSingle fun showIncludeCountDown(timer: Int)

    fun hideSetUpCountDown()

    fun showError(msg: Int)

    fun showEmptyState()

    fun showSetUpCountDown(time: Int)
}
