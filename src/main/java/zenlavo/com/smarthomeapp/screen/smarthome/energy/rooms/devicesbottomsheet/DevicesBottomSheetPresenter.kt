/*
 * Looks up one room synchronously by id and sends its device list to the bottom sheet view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet

import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.RoomsProvider
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import timber.log.Timber
import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class DevicesBottomSheetPresenter : MvpPresenter<DevicesBottomSheetView>() {

    @Inject
    lateinit var roomsProvider: RoomsProvider

    var currentRoom: SmartRoom? = null

    init {
        // The gateway component must be set up before this presenter is created, and roomsProvider
        // stays unset until this line runs.
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    fun init(roomId: String) {
        currentRoom = roomsProvider.getRoom(roomId)
        Timber.d("current room: $currentRoom RoomId: $roomId")
        // An unknown id leaves currentRoom null and sends nothing, so the sheet stays empty.
        currentRoom?.let {
            viewState.showRoomDevices(it.devices)
            Timber.d("Devices: ${it.devices.size}")
        }
    }
}
