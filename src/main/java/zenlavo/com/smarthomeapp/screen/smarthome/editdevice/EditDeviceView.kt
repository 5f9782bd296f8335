/*
 * Lists the calls the edit-device presenter makes on its screen. The interface-level @OneExecution
 * makes each call a one-shot delivery, except methods marked @AddToEndSingle, whose latest call is
 * kept and replayed to a newly attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface EditDeviceView : MvpView {
    @AddToEndSingle
    fun showSelectedNotificationTrigger(notificationType: SensorNotification)

    @AddToEndSingle
    fun showRooms(rooms: ArrayList<SmartRoom>)
    fun showDeviceName(name: String)
    fun showDevice(device: SmartDevice)
    @AddToEndSingle
    fun showCurrentRoom(smartRoom: SmartRoom)
    fun showSavingDialog()
    fun hideSavingDialog()
    fun showEmptyRoom()
    fun showError(message: Int)
    fun showMessage(message: Int)
}
