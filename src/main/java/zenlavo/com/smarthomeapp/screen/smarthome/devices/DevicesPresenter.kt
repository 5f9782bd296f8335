/*
 * Presenter for the device list screen: it streams the device list from the provider into the view
 * and turns taps on devices into device or gateway commands, setup screens or router navigation.
 * The device stream starts once, on the first view attach. Camera event publishing resumes on
 * every attach and stops on every detach, and runs on a scope built from the presenter scope plus
 * the injected dispatcher. Device commands run on the IO scheduler, deliver results on the main
 * thread and report failures as view messages.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.smartcamera.VStarCameraManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import moxy.presenterScope
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.isZigbee
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraEventsPublisher
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraSubscriber
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class DevicesPresenter @Inject constructor(
    cameraManager: VStarCameraManager,
    camerasDispatcher: CoroutineDispatcher,
    private val devicesProvider: DevicesProvider,
    private val gateway: Gateway,
    private val router: SmartHomeRouter
) : BasePresenter<DevicesView>() {

    /**
     * Becomes true once a non-empty list has revealed the screen, and resets on an empty list, so
     * showDevicesScreen runs only on the first non-empty list after each empty one.
     */
    private var devicesShowed = false
    /**
     * Adding the dispatcher to presenterScope keeps cancellation tied to the presenter while
     * camera work runs on the injected dispatcher.
     */
    private val camerasScope: CoroutineScope = presenterScope + camerasDispatcher
    private val cameraEventsPublisher = CameraEventsPublisher(cameraManager, camerasScope)

    override fun onFirstViewAttach() {
        init()
    }

    override fun attachView(view: DevicesView) {
        super.attachView(view)
        // Camera events reach list items only while a view is attached.
        cameraEventsPublisher.resumePublishing()
    }

    override fun detachView(view: DevicesView) {
        super.detachView(view)
        cameraEventsPublisher.stopPublishing()
    }

    /**
     * The screen stays hidden until the first non-empty list arrives or loading fails.
     */
    private fun init() {
        launch {
            viewState.hideDevicesScreen()
            val observable = devicesProvider.observeDevices()
            observable.asFlow()
                .catch {
                    viewState.showDevicesScreen()
                    viewState.showMessage(R.string.failed_load_data)
                }.debounce {
                    // Hold back an empty list for a while so a placeholder does not flash before data arrives
                    if (it.isEmpty())
                        // Non-empty lists pass at once, and any list arriving within 2,000 ms
                        // drops a pending empty one: empty at 0 ms, then devices at 500 ms, gives
                        // only the devices list.
                        2_000 else
                        0
                }.collect { smartDevices ->
                    if (smartDevices.isEmpty()) {
                        // The screen is hidden again here, so the next non-empty list must reveal
                        // it.
                        viewState.hideDevicesScreen()
                        viewState.setEmptyPlaceholderVisibility(true)
                        devicesShowed = false
                    } else {
                        viewState.setEmptyPlaceholderVisibility(false)
                        viewState.showDevices(smartDevices)
                        if (!devicesShowed) {
                            viewState.showDevicesScreen()
                            devicesShowed = true
                        }
                    }
                }
        }
    }

    fun onCreateCameraItem(item: CameraSubscriber) {
        cameraEventsPublisher.subscribe(item)
    }

    fun onDestroyCameraItem(item: CameraSubscriber) {
        cameraEventsPublisher.unsubscribe(item)
    }

    fun onSwitchClicked(switch: Switch) {
        // The command is chosen from the switch's current isOn value, so a tap toggles it.
        if (switch.isOn) {
            val disposable = switch.turnOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewState.showMessage(R.string.busy_device_error) }
                .subscribe({}, {})
            disposable.addToDisposeBag()
        } else {
            val disposable = switch.turnOn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewState.showMessage(R.string.busy_device_error) }
                .subscribe({}, {})
            disposable.addToDisposeBag()
        }
    }
    /**
     * The progress dialog opens on subscribe and closes on either completion or error, before the
     * outcome message is shown.
     */
    fun onExcludeZigbeeDeviceClicked(device: SmartDevice) {
        gateway
            .excludeZigbeeDevices(device)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showDeviceOperationDialog(R.string.excluding_device) }
            .doOnEvent { viewState.hideDialog() }
            .doOnError { viewState.showMessage(R.string.unable_to_exclude_error) }
            .doOnComplete { viewState.showMessage(R.string.success_exclude) }
            .subscribe()
    }

    fun onDimmerClicked(dimmer: Dimmer) {
        viewState.showDeviceSetupFragment(dimmer)
    }

    fun onCurtainClicked(curtain: Curtain) {
        viewState.showDeviceSetupFragment(curtain)
    }

    fun onThermostatClicked(thermostat: Thermostat) {
        viewState.showThermostatSetupFragment(thermostat)
    }

    fun onCameraClicked(camera: SmartCamera) {
        router.openFullscreenCameraScreen(camera.id)
    }

    /**
     * Only failure is reported here: it is logged and shown as a message, and success shows
     * nothing.
     */
    fun onExcludeCameraClicked(camera: SmartCamera) {
        launch {
            try {
                withContext(Dispatchers.IO) {
                    camera.exclude().await()
                }
            } catch (e: Exception) {
                Timber.e(e)
                e.printStackTrace()
                viewState.showMessage(R.string.exclude_camera_error)
            }
        }
    }

    fun onZwaveExcludeClicked() {
        router.openExcludeZwaveScreen()
    }

    fun onRemoveLostDeviceClicked(smartDevice: SmartDevice?) {
        // The dialog is shown only when there is a device to delete.
        if (smartDevice != null) viewState.showDeviceOperationDialog(R.string.delete_lost_device)
        // A null device skips the whole chain, so nothing is shown. On error the dialog is hidden
        // before the message, and on success it is only hidden.
        smartDevice
            ?.deleteLostDevice()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnError {
                viewState.hideDialog()
                viewState.showMessage(R.string.remove_lost_device_error)
            }
            ?.doOnComplete {
                viewState.hideDialog()
            }
            ?.subscribe()
    }

    fun onDeviceReadingsClick(deviceId: String) {
        router.openDeviceHistoryScreen(deviceId)
    }

    fun onEditDeviceClick(deviceId: String) {
        router.openEditDeviceScreen(deviceId)
    }

    fun onEditConfigurationClick(deviceId: String) {
        val devices = devicesProvider.devices
        // The lookup uses the provider's current device list, and an unknown id is ignored without
        // any message.
        val device = devices.firstOrNull { device -> device.id == deviceId } ?: return
        // Zigbee devices and cameras are refused with a message instead of opening the
        // configuration screen.
        if (device.isZigbee() || device is SmartCamera) {
            viewState.showMessage(R.string.unsupported_device_error)
            return
        }
        router.openEditConfigurationScreen(deviceId)
    }

    fun onCameraSettingsClick(smartCamera: SmartCamera) {
        router.openCameraSettingsFlow(smartCamera.id)
    }

    fun onCameraRecordsClick(smartCamera: SmartCamera) {
        router.openCameraCloudRecordings(smartCamera.id)
    }

    fun onAddDeviceClick() {
        router.openSelectActionScreen()
    }

    fun onFabClicked() {
        viewState.showDevicesCategoriesSheet()
    }

    fun onDeviceCategoryClicked(category: DeviceListItem.DeviceSectionTitle) {
        viewState.scrollToCategory(category)
    }

}
