/*
 * Empty Moxy view contract; the presenter sends no view commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface DeviceControlFlowView : MvpView {
}
