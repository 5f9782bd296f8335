/*
 * Moxy view state for the flow view; it has no commands to replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow

import moxy.viewstate.MvpViewState

open class `DeviceControlFlowView$$State` : MvpViewState<DeviceControlFlowView>(), DeviceControlFlowView {
}
