/*
 * Apart from showError, which is delivered once, each call keeps only its latest invocation and is
 * replayed to every newly attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Device picker for a scene, automation or schedule.
 */
@OneExecution
interface AddDeviceView : MvpView {

    @AddToEndSingle
    fun setAllowedNumberOfDevices(allowedNumber: Int)

    @AddToEndSingle
    fun showAllDevices(devices: ArrayList<SmartDevice>)

    fun showError(msg: Int)

    @AddToEndSingle
    fun showNoDevicesView()
}
