/*
 * Declares the screen commands the presenter sends; Moxy runs each once by default, while
 * showDevices keeps only its latest call for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface DevicesEnergyView: MvpView {

    @AddToEndSingle
    fun showDevices(devices: List<DeviceEnergyUsage>)

    fun showMessage(message: String)

    fun showProgress()

    fun hideProgress()

    fun showEmptyDataMessage()
}
