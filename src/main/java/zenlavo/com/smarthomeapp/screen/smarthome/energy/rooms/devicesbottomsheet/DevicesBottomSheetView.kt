/*
 * Contract for the devices bottom sheet. AddToEndSingle keeps only the latest showRoomDevices call
 * for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DevicesBottomSheetView : MvpView {
    fun showRoomDevices(devices: List<SmartDevice>)
}
