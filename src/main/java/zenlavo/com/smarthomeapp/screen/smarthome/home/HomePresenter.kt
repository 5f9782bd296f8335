/*
 * Drives the home screen from the gateway. On first attach it starts four independent streams:
 * gateway mode, rooms, room energy history and a one-time device list. It maps their values into
 * roomsModel or unassignedDevices and pushes the results to the view. Picking a room or category
 * starts one device stream held in deviceCategoryJob, and each new pick cancels the previous one.
 * Camera events are published only while a view is attached. One-shot operations (exclude, assign,
 * delete, toggle) run in launched coroutines that show a dialog or progress indicator and clear it
 * in finally, whether they succeed, fail or are cancelled.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import androidx.annotation.StringRes
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.EnergyUsageProvider
import com.zenlavo.gateway.providers.RoomsProvider
import com.zenlavo.smartcamera.VStarCameraManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import moxy.presenterScope
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.isZigbee
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraEventsPublisher
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraSubscriber
import zenlavo.com.smarthomeapp.screen.smarthome.home.models.RoomsModel
import zenlavo.com.smarthomeapp.screen.smarthome.home.models.UnassignedDevicesModel
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter

class HomePresenter @Inject constructor(
    cameraManager: VStarCameraManager,
    camerasDispatcher: CoroutineDispatcher,
    private val roomsProvider: RoomsProvider,
    private val devicesProvider: DevicesProvider,
    private val gateway: Gateway,
    private val energyUsageProvider: EnergyUsageProvider,
    val resourceProvider: ResourceProvider,
    private val router: HomeScreenRouter,
) : BasePresenter<HomeView>() {

    /**
     * Holds the single stream feeding the device list. Every category load and onAddRoomSelected
     * cancel it first, so two categories never render into the view at once.
     */
    private var deviceCategoryJob: Job? = null
    /**
     * Kept so a newer mode request cancels an older one still in flight.
     */
    private var setGatewayModeJob: Job? = null
    /**
     * Kept so repeated switch taps cancel the previous toggle still in flight.
     */
    private var switchClickJob: Job? = null
    /**
     * Last mode confirmed by the gateway stream or a successful update. A failed update makes the
     * view revert to this value.
     */
    private var currentGatewayMode = GatewayMode.UNKNOWN
    /**
     * Camera work runs on camerasDispatcher but stays tied to presenterScope, so it ends with the
     * presenter.
     */
    private val camerasScope = presenterScope + camerasDispatcher

    private val cameraEventsPublisher = CameraEventsPublisher(cameraManager, camerasScope)

    /**
     * Shared state: the rooms stream, the energy stream and category selection all update this
     * model and render from it.
     */
    val roomsModel = RoomsModel()
    val unassignedDevices = UnassignedDevicesModel()

    /**
     * Runs once per presenter, not per re-attach, so the streams are not duplicated when the view
     * comes back.
     */
    override fun onFirstViewAttach() {
        init()
    }

    override fun attachView(view: HomeView) {
        super.attachView(view)

        // Pairs with stopPublishing in detachView, so subscribers get camera events only while a
        // view is attached.
        cameraEventsPublisher.resumePublishing()
    }

    override fun detachView(view: HomeView) {
        super.detachView(view)

        cameraEventsPublisher.stopPublishing()
    }

    private fun init() {
        // Shows an unknown mode and hides the home content until the streams report real data.
        viewState.updateGatewayMode(GatewayMode.UNKNOWN)
        viewState.hideSmartHome()

        launch {
            // Errors first go through gatewayModeRetry. Only after the retries run out does catch
            // end the stream and show UNKNOWN.
            gateway.observeGatewayMode().retryWhen(gatewayModeRetry()).catch(gatewayModeError())
                .collect(gatewayModeCollector())
        }

        launch {
            // catch only intercepts errors from the rooms source. An exception thrown inside
            // mapRoomsToModel or the collector is not handled here.
            roomsProvider.observeRooms().asFlow().catch(roomsError())
                .mapRoomsToModel()
                .collect(roomsCollector())
        }

        launch {
            // Energy history goes into the same roomsModel as the rooms list, so both streams
            // re-render the room list from the merged model.
            energyUsageProvider.observeRoomEnergyUsageHistory().asFlow()
                .catch(onEnergyHistoryError())
                .mapEnergyHistoryToModel()
                .collect(energyHistoryCollector())
        }

        launch {
            // take(1) stops after the first list, which only serves to reveal the home content. If
            // the source fails before emitting, the content stays hidden.
            devicesProvider.observeDevices().asFlow().catch(devicesError()).take(1)
                .onEach(devicesOnEach()).collect()
        }
    }

    fun excludeZigbeeDevice(device: SmartDevice) {
        // A non-Zigbee device is rejected before any coroutine or dialog starts.
        if (!device.isZigbee()) {
            viewState.showMessage(resourceProvider.getString(R.string.unable_to_exclude_error))
            return
        }

        launch {
            try {
                viewState.showOperationDialog(R.string.excluding_device)
                gateway.excludeZigbeeDevices(device).await()
                viewState.showMessage(
                    String.format(
                        resourceProvider.getString(R.string.success_exclude_device), device.title,
                    ),
                )
            } catch (e: Exception) {
                // Cancellation is silent, but finally still closes the operation dialog.
                if (e !is CancellationException) {
                    e.printStackTrace()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_exclude_error))
                }
            } finally {
                viewState.hideDialog()
            }
        }
    }

    /**
     * Updates the view optimistically, and the confirmed mode changes only after the gateway call
     * returns. For example, if the confirmed mode is A and the user picks B, the view shows B at
     * once; on failure it shows A again.
     */
    fun updateGatewayMode(gatewayMode: GatewayMode) {
        // A cancelled earlier request is caught as CancellationException, so it neither reverts
        // the view nor shows a message.
        setGatewayModeJob?.cancel()
        setGatewayModeJob = launch {
            try {
                viewState.updateGatewayMode(gatewayMode)
                viewState.showProgress(true)
                gateway.updateGatewayMode(gatewayMode)
                currentGatewayMode = gatewayMode
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    e.printStackTrace()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
                    viewState.updateGatewayMode(currentGatewayMode)
                }
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun onCreateCameraItem(item: CameraSubscriber) {
        cameraEventsPublisher.subscribe(item)
    }

    fun onDestroyCameraItem(item: CameraSubscriber) {
        cameraEventsPublisher.unsubscribe(item)
    }

    /**
     * Clearing the selection stops unassigned devices picked in one room from being carried into
     * another. The room's remembered category is then reloaded.
     */
    fun onRoomSelected(room: SmartRoom) {
        unassignedDevices.clearSelectedDevices()
        onCategoryClicked(roomsModel.getSelectedCategory(room), room)
    }

    fun onCategoryClicked(category: Category, room: SmartRoom) {
        changeSelectedCategory(category, room)
        loadCategoryDevices(category, room)
    }

    private fun changeSelectedCategory(category: Category, room: SmartRoom) {
        // RoomsModel receives a callback that re-renders the whole room list from getListItems.
        roomsModel.changeSelectedCategory(category, room) {
            viewState.showRooms(roomsModel.getListItems())
        }
    }

    fun onAddRoomSelected() {
        // Stops the current device stream so it cannot update the view behind the add-room screen.
        deviceCategoryJob?.cancel()
        viewState.showAddRoom()
    }

    fun onAssignClicked(room: SmartRoom) {
        launch {
            try {
                viewState.showAssigningDialog()
                val selectedDevices = unassignedDevices.getSelectedDevices()
                // With nothing selected this returns without a message, and finally still hides
                // the assigning dialog.
                if (selectedDevices.isEmpty()) return@launch
                room.addDevices(selectedDevices).await()
                // Selection is cleared only after the devices were added, so a failed assignment
                // keeps the user's picks.
                unassignedDevices.clearSelectedDevices()
                viewState.showMessage(resourceProvider.getString(R.string.room_assigned))
                viewState.showUnassignedDevices(unassignedDevices.getListItems(), room)
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.assign_devices_error))
            } finally {
                viewState.hideDialog()
            }
        }
    }

    private fun loadCategoryDevices(category: Category, room: SmartRoom) {
        // Each branch cancels the previous device job before starting its own. Categories not
        // listed fall into else, which leaves the previous job running.
        when (category) {
            Category.SENSOR -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.sensorDevices().mapDevicesViewModel().collect(sensorDevicesCollector())
                }
            }
            Category.SWITCH -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.switchDevices().mapDevicesViewModel().collect(switchDevicesCollector())
                }
            }
            Category.DIMMER -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.dimmerDevices().mapDevicesViewModel().collect(dimmerDevicesCollector())
                }
            }
            Category.CAMERA -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.cameraDevices().mapDevicesViewModel().collect(camerasDevicesCollector())
                }
            }
            Category.THERMOSTAT -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.thermostatDevices().mapDevicesViewModel()
                        .collect(thermostatDevicesCollector())
                }
            }
            Category.CURTAIN -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.curtainDevices().mapDevicesViewModel().collect(curtainDevicesCollector())
                }
            }
            Category.SIREN -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.sirenDevices().mapDevicesViewModel().collect(sirenDevicesCollector())
                }
            }
            Category.DOOR_LOCK -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    room.doorLockDevices().mapDevicesViewModel().collect(doorLockDevicesCollector())
                }
            }
            Category.UNASSIGNED -> {
                deviceCategoryJob?.cancel()
                deviceCategoryJob = launch {
                    // Unassigned devices are a one-time snapshot (take(1)), unlike the live
                    // per-room streams. The room is passed along so the view knows where an
                    // assignment would go.
                    roomsProvider.observeUnassignedDevices().asFlow()
                        .catch(unassignedDevicesError()).take(1).mapUnassignedDevicesToModel()
                        .collect(unassignedDevicesCollector(room))
                }
            }
            else -> {}
        }
    }

    fun deleteRoom(currentRoom: SmartRoom) {
        launch {
            try {
                viewState.showRoomDeleteProgress()
                // The view learns of the deletion only after the gateway confirms it. On failure
                // the room stays and an error message is shown.
                currentRoom.remove().await()
                viewState.onRoomDeleted()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.room_saving_error))
            } finally {
                viewState.hideDialog()
            }
        }
    }

    fun onSwitchClicked(switch: Switch) {
        // Only the latest tap's toggle keeps running; an earlier one still waiting is cancelled
        // silently.
        switchClickJob?.cancel()
        switchClickJob = launch { switchClicked(switch) }
    }

    fun onDimmerClicked(dimmer: Dimmer) {
        viewState.showDeviceSetupFragment(dimmer)
    }

    fun onCurtainClicked(curtain: Curtain) {
        viewState.showDeviceSetupFragment(curtain)
    }

    fun onCameraClicked(camera: SmartCamera) {
        router.openFullscreenCameraScreen(camera.id)
    }

    fun onExcludeCameraClicked(camera: SmartCamera) {
        launch {
            try {
                viewState.showOperationDialog(R.string.excluding_camera)
                // Gives up after 10000 ms. The timeout exception is caught below like any other
                // failure, so it shows the exclude error message.
                withTimeout(10000) { camera.exclude().await() }
            } catch (e: Exception) {
                viewState.showMessage(resourceProvider.getString(R.string.exclude_camera_error))
            } finally {
                viewState.hideDialog()
            }
        }
    }

    fun onUnassignedDeviceClicked(device: SmartDevice, room: SmartRoom) {
        // Toggles the device's membership in the selection used by onAssignClicked, then
        // re-renders the list with the new marks.
        unassignedDevices.invertSelection(device)
        viewState.showUnassignedDevices(unassignedDevices.getListItems(), room)
    }

    fun onAddRoomClicked() {
        router.openCreateRoomScreen()
    }

    fun onIncludeNewDeviceClick() {
        router.openIncludeDeviceScreen()
    }

    fun onReadingsHistoryClick(deviceId: String) {
        router.openDeviceHistoryScreen(deviceId)
    }

    fun onEditDeviceClick(deviceId: String) {
        router.openEditDeviceScreen(deviceId)
    }

    fun onExcludeZwaveClick() {
        router.openExcludeZwaveScreen()
    }

    fun onEditRoomClick(roomTitle: String) {
        router.openEditRoomScreen(roomTitle)
    }

    fun onRemoveLostDeviceClicked(smartDevice: SmartDevice?) {
        launch {
            try {
                viewState.showOperationDialog(R.string.delete_lost_device)
                // The title is read again for the message only after the deletion has been
                // awaited.
                smartDevice?.deleteLostDevice()?.await()
                viewState.showMessage(
                    String.format(
                        resourceProvider.getString(R.string.success_remove_device),
                        smartDevice?.title,
                    ),
                )

            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.remove_lost_device_error))
            } finally {
                viewState.hideDialog()
            }
        }
    }

    fun onCameraSettingsClick(smartCamera: SmartCamera) {
        router.openCameraSettingsFlow(smartCamera.id)
    }

    fun onCameraRecordsClick(smartCamera: SmartCamera) {
        router.openCameraCloudRecordings(smartCamera.id)
    }

    /**
     * attempt counts from 0, so with MODE_RETRIES = 3 attempts 0, 1 and 2 resubscribe after
     * RETRY_INTERVAL. The fourth consecutive failure returns false and reaches gatewayModeError.
     */
    private fun gatewayModeRetry(): suspend FlowCollector<GatewayMode>.(Throwable, Long) -> Boolean = { e, attempt ->
        // A failed mode stream is re-subscribed a few times, a second apart, before giving up.
        (e !is CancellationException && attempt < MODE_RETRIES).also { if (it) delay(RETRY_INTERVAL) }
    }

    /**
     * Runs once retries are exhausted. It ends the mode stream and leaves the view showing
     * UNKNOWN.
     */
    private fun gatewayModeError(): suspend FlowCollector<GatewayMode>.(Throwable) -> Unit = {
        it.printStackTrace()
        viewState.updateGatewayMode(GatewayMode.UNKNOWN)
    }

    /**
     * Also records the mode as currentGatewayMode, so the streamed value is what a failed manual
     * update reverts to.
     */
    private fun gatewayModeCollector() = FlowCollector<GatewayMode> { mode ->
        currentGatewayMode = mode
        viewState.updateGatewayMode(mode)
    }

    /**
     * Ends the rooms stream after one message, so the room list stays as last shown.
     */
    private fun roomsError(): suspend FlowCollector<List<SmartRoom>>.(Throwable) -> Unit = {
        it.printStackTrace()
        viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
    }

    /**
     * refreshData both updates roomsModel and returns the items the collector renders.
     */
    private fun Flow<List<SmartRoom>>.mapRoomsToModel() = map { roomsModel.refreshData(it) }

    private fun roomsCollector() = FlowCollector<List<RoomsListItem>> { viewState.showRooms(it) }

    /**
     * Energy failures are only logged, so room items simply keep whatever energy data the model
     * already has.
     */
    private fun onEnergyHistoryError(): suspend FlowCollector<Map<SmartRoom, List<RoomEnergyHistory>>>.(Throwable) -> Unit = {
        it.printStackTrace()
    }

    /**
     * Feeds the energy map into the shared model, which returns the full room list items to
     * render.
     */
    private fun Flow<Map<SmartRoom, List<RoomEnergyHistory>>>.mapEnergyHistoryToModel() =
        map { roomsModel.refreshRoomsEnergy(it) }

    private fun energyHistoryCollector() = FlowCollector<List<RoomsListItem>> { viewState.showRooms(it) }

    private fun devicesError(): suspend FlowCollector<List<SmartDevice>>.(Throwable) -> Unit = {
        it.printStackTrace()
    }

    /**
     * The home content is revealed once the gateway's device list has loaded.
     */
    private fun devicesOnEach(): suspend (List<SmartDevice>) -> Unit = { viewState.showSmartHome() }

    /**
     * Observes devices of one class in this room and applies the optional filter. Each list is
     * paired with the room so the collector can tell the view which room it belongs to. The cast
     * widens the typed list for the shared collector.
     */
    private fun <T : SmartDevice> SmartRoom.devicesOf(cls: Class<T>, filter: (T) -> Boolean = { true }) =
        observeDevices(cls).asFlow().map { devices -> this to devices.filter(filter) as List<SmartDevice> }

    private fun SmartRoom.sensorDevices() = devicesOf(Sensor::class.java)

    /**
     * Sirens and locks are Switch devices too, so they are excluded here. Each switch then shows
     * up in exactly one of the switch, siren and door-lock categories.
     */
    private fun SmartRoom.switchDevices() =
        devicesOf(Switch::class.java) { it.functionType != FunctionType.SIREN && it.functionType != FunctionType.LOCK }

    /**
     * Only switches whose function type is SIREN.
     */
    private fun SmartRoom.sirenDevices() = devicesOf(Switch::class.java) { it.functionType == FunctionType.SIREN }

    /**
     * Only switches whose function type is LOCK.
     */
    private fun SmartRoom.doorLockDevices() = devicesOf(Switch::class.java) { it.functionType == FunctionType.LOCK }

    private fun SmartRoom.dimmerDevices() = devicesOf(Dimmer::class.java)

    private fun SmartRoom.cameraDevices() = devicesOf(SmartCamera::class.java)

    private fun SmartRoom.thermostatDevices() = devicesOf(Thermostat::class.java)

    private fun SmartRoom.curtainDevices() = devicesOf(Curtain::class.java)

    /**
     * Like the load* functions, an error ends the room's device stream without an error state.
     */
    private fun Flow<Pair<SmartRoom, List<SmartDevice>>>.mapDevicesViewModel() = catch { }

    /**
     * One collector shape serves every category, and only the title resource differs. The view
     * gets the list, its heading and the room it belongs to.
     */
    private fun devicesCollector(@StringRes title: Int) =
        FlowCollector<Pair<SmartRoom, List<SmartDevice>>> { (room, devices) -> viewState.showDevices(devices, title, room) }

    /**
     * The collectors below differ only in the heading string passed to devicesCollector.
     */
    private fun sensorDevicesCollector() = devicesCollector(R.string.sensors)
    private fun switchDevicesCollector() = devicesCollector(R.string.switches)
    private fun dimmerDevicesCollector() = devicesCollector(R.string.dimmers)
    private fun camerasDevicesCollector() = devicesCollector(R.string.cameras)
    private fun thermostatDevicesCollector() = devicesCollector(R.string.thermostats)
    private fun curtainDevicesCollector() = devicesCollector(R.string.curtains)
    private fun sirenDevicesCollector() = devicesCollector(R.string.sirens)
    private fun doorLockDevicesCollector() = devicesCollector(R.string.door_locks)

    /**
     * Only logs, so a failed fetch leaves the unassigned list as last shown.
     */
    private fun unassignedDevicesError(): suspend FlowCollector<List<SmartDevice>>.(Throwable) -> Unit = {
        it.printStackTrace()
    }

    /**
     * refreshData stores the devices in the shared selection model and returns list items that
     * reflect the current selection.
     */
    private fun Flow<List<SmartDevice>>.mapUnassignedDevicesToModel() = map { unassignedDevices.refreshData(it) }

    private fun unassignedDevicesCollector(room: SmartRoom) =
        FlowCollector<List<UnassignedDevicesListItem>> { viewState.showUnassignedDevices(it, room) }

    /**
     * The direction comes from isOn at the moment of the tap. A stale state object therefore sends
     * the opposite command of what the device actually shows.
     */
    private suspend fun switchClicked(switch: Switch) {
        try {
            if (switch.isOn) switch.turnOff().await() else switch.turnOn().await()
        } catch (e: Exception) {
            // Cancellation from a newer tap is silent. Only real failures show a message.
            if (e !is CancellationException) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
            }
        }
    }

    private companion object {
        /**
         * Compared against the 0-based retry attempt, giving at most three resubscriptions of the
         * mode stream.
         */
        const val MODE_RETRIES = 3L
        /**
         * Delay in milliseconds before each mode-stream retry.
         */
        const val RETRY_INTERVAL = 1000L
    }
}
