/*
 * Lists the commands the rooms screen presenter sends to its view. Methods without an annotation
 * inherit @OneExecution from the interface: they reach an attached view once and are not replayed.
 * Those marked @AddToEndSingle keep only their latest call and replay it to each newly attached
 * view, so the room list, devices, unassigned devices, add-room state, smart-home visibility and
 * gateway mode survive recreation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The rooms screen: room carousel, devices of the chosen category, unassigned devices and the
 * gateway mode (arm/disarm) controls.
 */
@OneExecution
interface HomeView : MvpView {

    fun hideDialog()

    fun hideGatewayModeProgress()

    fun hideSmartHome()

    fun onRoomDeleted()

    @AddToEndSingle
    fun showAddRoom()

    fun showAssigningDialog()

    fun showDeviceSetupFragment(device: SmartDevice)

    @AddToEndSingle
    fun showDevices(devices: List<SmartDevice>, title: Int, room: SmartRoom)

    fun showGatewayModeProgress()

    fun showMessage(msg: String)

    fun showOperationDialog(operationTitle: Int)

    fun showProgress(show: Boolean)

    fun showRoomDeleteProgress()

    @AddToEndSingle
    fun showRooms(rooms: List<RoomsListItem>)

    @AddToEndSingle
    fun showSmartHome()

    @AddToEndSingle
    fun showUnassignedDevices(devices: List<UnassignedDevicesListItem>, room: SmartRoom)

    @AddToEndSingle
    fun updateGatewayMode(gatewayMode: GatewayMode)
}
