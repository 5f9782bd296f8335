/*
 * Declares the screen's display commands. Methods default to one execution, while showDevices and
 * both countdowns keep only their latest call for replay to a reattached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface IncludeZwaveView: MvpView {


    @AddToEndSingle
    fun showDevices(foundDevices: ArrayList<SmartDevice>)

    @AddToEndSingle
    fun showIncludeCountDown(timer: Int)

    fun hideIncludeCountDown()

    @AddToEndSingle
    fun showSetUpCountDown(timer: Int)

    fun hideSetUpCountDown()

    fun showError(msg: Int)

    fun showEmptyState()

    fun showProgress()

    fun hideProgress()
}
