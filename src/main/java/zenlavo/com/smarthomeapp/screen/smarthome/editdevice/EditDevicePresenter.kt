/*
 * Runs the edit-device screen. On attach it finds the device whose id equals deviceId, sends its
 * name, details and room to the view state, and subscribes to room updates for the room picker.
 * onSaveClicked checks the input, compares each edited field with the device and chains only the
 * changed writes (rename, notification, room move, security flag) into one Completable; on success
 * it closes the screen, and on failure it shows an error. deviceId must be set before attachView,
 * and saving needs attachView to have found a device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.RoomsProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class EditDevicePresenter @Inject constructor(
    private val roomsProvider: RoomsProvider,
    private val devicesProvider: DevicesProvider,
    private val router: SmartHomeRouter
) : BasePresenter<EditDeviceView>() {

    /**
     * Assigned only when attachView finds a matching device; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var currentDevice: SmartDevice
    var deviceId: String = ""
    /**
     * Last non-empty name reported by onDeviceNameChanged, so a re-attached view shows the typed
     * text instead of the stored title.
     */
    private var deviceName = ""

    override fun attachView(view: EditDeviceView) {
        super.attachView(view)
        // When no device matches deviceId, the view gets nothing and no room subscription is made.
        devicesProvider.devices.find { it.id == deviceId }?.let { smartDevice ->
            currentDevice = smartDevice
            // Keep a name typed earlier, otherwise start from the device title
            if (deviceName.isEmpty()) {
                deviceName = currentDevice.title
            }
            viewState.showDeviceName(deviceName)
            viewState.showDevice(currentDevice)
            currentDevice.room?.let { room ->
                viewState.showCurrentRoom(room)
            } ?: viewState.showEmptyRoom()

            // Each emitted room list is copied into an ArrayList because showRooms takes that
            // type; the subscription goes into the dispose bag.
            roomsProvider.observeRooms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { rooms -> arrayListOf(*rooms.toTypedArray()) }
                .subscribe({ rooms ->
                    viewState.showRooms(rooms)
                }, {
                    // A room stream error is only printed, and the picker keeps the last list it
                    // received.
                    it.printStackTrace()
                })
                .also { it.addToDisposeBag() }
        }
    }

    fun onSaveClicked(
        newName: String,
        newRoom: SmartRoom?,
        notification: SensorNotification?,
        isSecured: Boolean?
    ) {
        // Checks run in order: a blank name is reported even when a sensor also lacks a
        // notification.
        when {
            !isNameValid(newName) -> viewState.showError(R.string.no_device_title_error)
            currentDevice is Sensor && notification == null -> viewState.showError(R.string.no_choised_notification_error)
            else -> {
                viewState.showSavingDialog()
                // Only differences are written; for example, with the name unchanged and the room
                // moved from A to B, the rename is skipped, B.addDevice runs, then A.removeDevice
                // runs.
                val isNameChanged = newName != currentDevice.title
                val isNotificationChanged = currentDevice is Sensor
                        && (currentDevice as Sensor).sensorNotification != notification
                val isRoomChanged = currentDevice.room != newRoom
                val isSecureChanged = currentDevice is SecurityDevice
                        && (currentDevice as SecurityDevice).isSecured != isSecured

                // Starts from an empty Completable so each step can be appended; andThen runs the
                // steps one after another, and a failure skips the rest and reaches doOnError.
                // Methods such as rename are called while the chain is built, and their
                // Completables run when subscribed.
                Completable.complete()
                    .andThen(if (isNameChanged) currentDevice.rename(newName) else Completable.complete())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(
                        if (isNotificationChanged) {
                            (currentDevice as Sensor).updateNotification(
                                notification ?: SensorNotification.NEVER
                            ).observeOn(AndroidSchedulers.mainThread())
                        } else {
                            Completable.complete()
                        }
                    )
                    .andThen(
                        if (isRoomChanged && newRoom != null) {
                            // A null result from addDevice counts as done.
                            newRoom.addDevice(currentDevice)
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?: Completable.complete()
                        } else {
                            Completable.complete()
                        }
                    )
                    .andThen(
                        if (isRoomChanged && currentDevice.room != null) {
                            // currentDevice.room is read while the chain is built, so this is the
                            // old room; moving to no room (newRoom null) only removes the device.
                            currentDevice.room?.removeDevice(currentDevice)
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?: Completable.complete()
                        } else {
                            Completable.complete()
                        }
                    )
                    .andThen(
                        if (isSecureChanged) {
                            (currentDevice as SecurityDevice).updateSecureState(isSecured ?: false)
                                .observeOn(AndroidSchedulers.mainThread())
                        } else {
                            Completable.complete()
                        }
                    )
                    .doOnComplete {
                        // The dialog is hidden before navigating back, then the success message is
                        // queued.
                        viewState.hideSavingDialog()
                        router.goBack()
                        viewState.showMessage(R.string.saved_device_successfully)
                    }
                    .doOnError {
                        // The screen stays open with the dialog closed, so the user can try again.
                        viewState.hideSavingDialog()
                        viewState.showError(R.string.unable_to_edit_device)
                    }
                    .subscribe()
            }
        }
    }

    fun navigateToCreateRoom() {
        router.openCreateRoomScreen()
    }

    /**
     * Rejects empty and whitespace-only names such as "   ".
     */
    private fun isNameValid(newName: String) = newName.isNotBlank() && newName.isNotEmpty()

    fun onBackPressed() {
        router.goBack()
    }

    fun onTriggerNotificationsChanged(notificationType: SensorNotification) {
        // Echoes the choice back to the view, which keeps the latest selection for a re-attached
        // screen.
        viewState.showSelectedNotificationTrigger(notificationType)
    }

    fun onDeviceNameChanged(name: String) {
        // Empty input is ignored, so clearing the field after typing "Lamp" keeps "Lamp" for the
        // next attach.
        if (name.isNotEmpty()) {
            this.deviceName = name
        }
    }
}
