/*
 * Moxy view state that records each showRoomDevices call as a command and forwards it to every
 * attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DevicesBottomSheetView$$State` : MvpViewState<DevicesBottomSheetView>(), DevicesBottomSheetView {
    override fun showRoomDevices(devices: List<SmartDevice>) {
        val showRoomDevicesCommand = ShowRoomDevicesCommand(devices)
        // The command is queued before the views are checked, so with no view attached it is kept
        // and applied when a view attaches. Under AddToEndSingle a newer list replaces the older
        // one.
        viewCommands.beforeApply(showRoomDevicesCommand)
        if (hasNotView()) {
            return
        } else {
            for (view in views) {
                view.showRoomDevices(devices)
            }
        }
        viewCommands.afterApply(showRoomDevicesCommand)
    }

    inner class ShowRoomDevicesCommand(@JvmField val devices: List<SmartDevice>) :
        ViewCommand<DevicesBottomSheetView>("showRoomDevices", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DevicesBottomSheetView) {
            view.showRoomDevices(devices)
        }
    }
}
