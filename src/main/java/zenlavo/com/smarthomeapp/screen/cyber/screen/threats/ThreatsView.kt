/*
 * The presenter drives the threats screen through this contract. The interface-level @OneExecution
 * makes methods without their own annotation, such as showMessage and showProgress, run once,
 * while the list methods below keep their latest call for replay.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.base.BaseMvpView
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem

@OneExecution
interface ThreatsView : BaseMvpView {

    @AddToEndSingle
    fun showDevices(devices: List<CyberThreatsDeviceListItem>)

    @AddToEndSingle
    fun showThreats(threats: List<ThreatsListItem>)

}
