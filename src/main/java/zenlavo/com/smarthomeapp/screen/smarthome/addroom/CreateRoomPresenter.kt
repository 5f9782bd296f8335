/*
 * Validates and carries out creating or editing a room through the gateway's rooms provider,
 * reports each outcome on the view state and leaves the screen through the router. Both flows
 * compare the name with existing rooms after trimming and ignoring case, show a progress dialog,
 * run the gateway work on the IO scheduler and handle the result on the main thread. On error the
 * dialog is hidden and one of two messages is picked by the exception text. On success a message
 * is shown, the dialog is hidden and the router goes back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class CreateRoomPresenter @Inject constructor(
    private val gateway: Gateway,
    private val router: SmartHomeRouter,
) : BasePresenter<CreateRoomView>() {

    fun onBackPressed() {
        router.goBack()
    }

    fun onCreateRoomClicked(roomName: String?, roomType: RoomType?) {
        // isNullOrEmpty also smart-casts roomName to non-null for the trim calls below, and the
        // trim check rejects names made only of whitespace, such as "  ".
        if (roomName.isNullOrEmpty() || roomName.trim().isEmpty()) {
            viewState.showMessage(R.string.ask_for_room_name)
            return
        }

        if (roomType == null) {
            viewState.showMessage(R.string.ask_for_room_type)
            return
        }

        // The duplicate check ignores room type: " Kitchen " matches an existing "kitchen" because
        // both sides are trimmed and compared ignoring case.
        val existedRooms = gateway.roomsProvider.rooms.find {
            it.title.trim().equals(roomName.trim(), ignoreCase = true)
        }

        if (existedRooms != null) {
            viewState.showMessage(R.string.room_title_exist_error)
        } else {
            viewState.showOperationalDialog(R.string.creating_new_room)

            // The trimmed name is what gets stored, and no work starts until subscribe() at the
            // end of the chain.
            gateway.roomsProvider.addRoom(roomName.trim(), roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { ex ->
                    viewState.hideDialog()

                    // Only an exact match of this message text selects the more specific
                    // title-and-type error.
                    if (ex.message == "Room with such title and type is already exists!") {
                        viewState.showMessage(R.string.room_title_and_type_exist_error)

                    } else {
                        viewState.showMessage(R.string.add_room_error)
                    }
                }
                .doOnComplete {
                    viewState.showMessage(R.string.room_created)
                    viewState.hideDialog()
                    router.goBack()

                }.subscribe()
        }
    }

    /**
     * The argument is passed to getRoom as a title, whatever the parameter name suggests.
     */
    fun findRoomById(roomTitle: String): SmartRoom? {
        return gateway.roomsProvider.getRoom(roomTitle)
    }

    fun onEditRoomClicked(currentRoom: SmartRoom, newTitle: String, newType: RoomType) {
        if (newTitle.isEmpty()) {
            viewState.showMessage(R.string.ask_for_room_name)
        } else {
            // The duplicate lookup runs only when the title really changes, so renaming "kitchen"
            // to "Kitchen" is not flagged as clashing with the room itself.
            if (!currentRoom.title.trim().equals(newTitle.trim(), ignoreCase = true)) {
                val existedRooms = gateway.roomsProvider.rooms.find {
                    it.title.trim().equals(newTitle.trim(), ignoreCase = true)
                }

                if (existedRooms != null) {
                    viewState.showMessage(R.string.room_title_exist_error)
                    return
                }
            }

            viewState.showOperationalDialog(R.string.save_changes)

            // The steps run in order: rename first, then updateType. If rename fails, the type
            // update is skipped. The rename check uses plain inequality, so a change of case
            // alone, such as "Kitchen" to "kitchen", still triggers a rename.
            Completable.complete()
                .andThen(
                    if (currentRoom.title != newTitle) {
                        currentRoom.rename(newTitle)
                    } else {
                        Completable.complete()
                    }
                )
                .andThen(
                    if (currentRoom.roomType != newType) {
                        currentRoom.updateType(newType)
                    } else {
                        Completable.complete()
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { ex ->
                    viewState.hideDialog()

                    // Errors are handled the same way as in creation, including the add_room_error
                    // fallback message.
                    if (ex.message == "Room with such title and type is already exists!") {
                        viewState.showMessage(R.string.room_title_and_type_exist_error)

                    } else {
                        viewState.showMessage(R.string.add_room_error)
                    }
                }
                .doOnComplete {
                    viewState.showMessage(R.string.room_edited)
                    viewState.hideDialog()
                    router.goBack()
                }.subscribe()
        }
    }
}
