/*
 * Loads the room list into the assign-room view and assigns previously found devices to the room
 * the user picks. init starts a room subscription and fills foundDevices from the IDs passed in;
 * onRoomClicked sends that list to the chosen room. init must therefore run before any room click,
 * or an empty list is assigned. The remaining handlers only forward navigation to the router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.RoomsProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class AssignRoomPresenter @Inject constructor(
    private val roomsProvider: RoomsProvider,
    private val devicesProvider: DevicesProvider,
    private val router: IncludeExcludeRouter
) : BasePresenter<AssignRoomView>() {

    /**
     * Kept in its own field, not the dispose bag, so onDestroy can stop the room stream itself.
     */
    private var roomsDisposable: Disposable? = null
    /**
     * Filled by init and read by onRoomClicked.
     */
    private val foundDevices = arrayListOf<SmartDevice>()

    fun init(foundDevicesIDs: ArrayList<String>) {
        // Rooms are fetched on the io scheduler and delivered on the main thread; each emission is
        // copied into an ArrayList, the type showRooms takes.
        roomsDisposable = roomsProvider.observeRooms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewState.showError(R.string.show_rooms_error_text) }
            .subscribe { rooms -> viewState.showRooms(ArrayList(rooms)) }

        // Cleared first so a repeated init does not append duplicates. For example, IDs ["a","c"]
        // against provider devices a, b, c leaves [a, c]; IDs with no match leave it empty.
        foundDevices.clear()
        foundDevices.addAll(devicesProvider.getDevices().filter { device ->
            foundDevicesIDs.contains(device.id)
        })
    }

    fun onRoomClicked(selectedRoom: SmartRoom) {
        // Progress shows when the subscription starts and hides in doFinally on success or error;
        // only completion finishes the flow. The subscribe error callback prints the trace so the
        // error is not left unhandled.
        val disposable = selectedRoom.addDevices(foundDevices)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showAssignProgress() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewState.showError(R.string.assign_devices_error) }
            .doFinally { viewState.hideAssignProgress() }
            .doOnComplete { router.finishFlow() }
            .subscribe({}, { error -> error.printStackTrace() })
        addToDisposeBag(disposable)
    }

    fun onCreateRoomClicked() {
        router.openCreateRoomScreen()
    }

    fun onIncludeDeviceClicked() {
        router.openIncludeScreen()
    }

    fun onGoHomeClicked() {
        router.goBackToSmartHomeFlow()
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    /**
     * Empties the device list and stops room updates.
     */
    override fun onDestroy() {
        foundDevices.clear()
        roomsDisposable?.dispose()
        roomsDisposable = null
    }
}
