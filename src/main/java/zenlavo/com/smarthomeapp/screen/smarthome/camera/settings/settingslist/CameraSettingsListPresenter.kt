/*
 * Drives the settings screen for the one camera whose id is deviceId. On construction it finds the
 * matching SmartCamera among known devices and shows its identity, notification state, battery
 * level and QR code, then wakes the camera through the gateway; if no device matches, it ends the
 * flow. After the first view attach it watches the camera's state flow: each Online emission
 * reloads the SD card settings and device info, and an Offline state that holds for 10 s hides the
 * PIR progress bar. While a view is attached, a keepalive loop runs and is cancelled on detach.
 * User actions either open other screens or call the camera, and a PIR sensitivity change is shown
 * at once and rolled back if it fails.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist

import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraModel
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.usecase.lowpower.CameraState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import timber.log.Timber

import vstc2.nativecaller.NativeCaller

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.isXDVRCamera
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter
import zenlavo.com.smarthomeapp.utils.QrCodeGenerator
import zenlavo.com.smarthomeapp.utils.UtilsFlavors
import zenlavo.com.smarthomeapp.utils.retry

class CameraSettingsListPresenter @Inject constructor(
    devicesProvider: DevicesProvider,
    private val deviceId: String,
    private val cameraManager: VStarCameraManager,
    private val resourceProvider: ResourceProvider,
    private val router: CameraSettingsRouter,
    private val gatewayParams: GatewayParams
) : BasePresenter<CameraSettingsListView>() {

    /**
     * Assigned only in init when a matching device exists; if none matches, it stays unassigned
     * and the flow is finished instead.
     */
    private lateinit var smartCamera: SmartCamera
    /**
     * Resolved on first access; throws IllegalStateException if the manager has no camera for
     * deviceId, and in init it is first touched only inside the found branch.
     */
    private val camera: MediaCamera by lazy { cameraManager.getCamera(deviceId) ?: error("Camera not found") }

    private var keepaliveJob: Job? = null

    /**
     * Cached from the last device info load or user choice; it seeds the selection dialog and is
     * the value restored when setting a new sensitivity fails.
     */
    private var currentCameraPIRSensitivity: CameraPIRSensitivity? = null
    private var pitSensitivityAdjustable: Boolean = true

    init {
        val foundCamera = devicesProvider.getDevices(SmartCamera::class.java).firstOrNull { it.id == deviceId }
        if (foundCamera != null) {
            smartCamera = foundCamera
            viewState.showUID(deviceId)
            viewState.showCameraTitle(smartCamera.title)
            viewState.showPushNotificationState(smartCamera.isNotificationEnabled)

            // In STC builds, cloud records are offered only when isXDVRCamera accepts the uid;
            // every other build always offers them.
            if (UtilsFlavors.isStcBuild()) {
                if (isXDVRCamera(smartCamera.uid))
                    viewState.showCloudRecords()
            } else
                viewState.showCloudRecords()

            camera.batteryLevel?.let {
                viewState.showBatteryLevel(it)
            }

            // Runs as its own coroutine, so a wake-up failure is only logged and does not stop QR
            // code generation.
            launch {
                try {
                    cameraManager.wakeUpCameras(gatewayParams.gatewayUid, listOf(camera.id))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            launch {
                val qrCodeImage = QrCodeGenerator.generateQrCode(deviceId)
                qrCodeImage?.let { viewState.showQRCode(it) }
            }
        } else {
            router.finishFlow()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(false)

        subscribeToCameraState()
        if (camera.cameraType == CameraType.XDVR) {
            viewState.onXDVRCamera()
        }
    }

    override fun attachView(view: CameraSettingsListView?) {
        super.attachView(view)
        sendKeepAlives()
    }

    /**
     * Stops the loop started in attachView so keepalives do not continue while no view is
     * attached.
     */
    override fun detachView(view: CameraSettingsListView) {
        keepaliveJob?.cancel()
        super.detachView(view)
    }

    /**
     * Runs on every Online emission, so each reconnect launches both loads again.
     */
    private fun loadData() {
        launch {
            try {
                val settings = camera.getSDCardsSettings()
                viewState.showSdCardSettings(settings)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        launch {
            try {
                // Waits again for Online because the state may have changed since the emission
                // that triggered this load.
                camera.cameraState.first { it is CameraState.Online }
                retry(5, 1000) {
                    // Each attempt is limited to 2500 ms; a timeout throws, so the attempt counts
                    // as failed like any other exception.
                    withTimeout(2500) {
                        val settings = camera.getDeviceInfo()
                        currentCameraPIRSensitivity = settings.pirSensitivity
                        pitSensitivityAdjustable = settings.adjustablePir

                        viewState.showCameraSettings(settings)

                        // A null sensitivity leaves the sensitivity row unchanged.
                        settings.pirSensitivity?.let {
                            viewState.showCameraSensitivity(it, settings.adjustablePir)
                        }

                        settings
                    }
                }
            } catch (e: Exception) {
                Timber.e("unable to load camera settings: ${e.message}")
            }
        }
    }

    private fun subscribeToCameraState() {
        launch {
            camera.cameraState.collect { state ->
                viewState.showCameraState(state)
                if (state == CameraState.Online) {
                    loadData()
                }
            }
        }
        launch {
            // Debounce emits a state only after it has held for 10000 ms, so an Offline state
            // shorter than that never hides the progress bar.
            camera.cameraState
                .debounce<CameraState> { 10000 }
                .collect { state ->
                    if (state == CameraState.Offline) {
                        viewState.hidePirProgressBar()
                    }
                }
        }
    }

    /**
     * Waits for the first Online state, then calls keepalive(60) every 30 s until the job is
     * cancelled.
     */
    private fun sendKeepAlives() {
        keepaliveJob = launch {
            camera.cameraState.first { it == CameraState.Online }
            while (coroutineContext.job.isActive) {
                try {
                    camera.keepalive(60)
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    // The delay is in finally so a failed keepalive still waits 30 s before the
                    // next try; a cancellation during the delay ends the loop.
                    delay(30000)
                }
            }
        }
    }

    fun formatSDCard() {
        launch {
            try {
                camera.formatSDCard()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun rebootCamera() {
        // The success message is shown right after the native call returns, without any reply from
        // the camera.
        NativeCaller.PPPPRebootDevice(deviceId)
        viewState.showMessage(resourceProvider.getString(R.string.fragment_camera_settings_list_confirm_reboot_success))
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    fun onDateTimeSettingsClick() {
        router.openDateTimeSettingsScreen()
    }

    fun onPasswordSettingsClick() {
        router.openPasswordSettingsScreen()
    }

    fun onWifiNetworkSettingsClick() {
        router.openWifiNetworkSettingsScreen()
    }

    fun onSDCardSettingsClick() {
        router.openSdCardRecordScreen()
    }

    fun onRebootDeviceClick() {
        viewState.showRebootConfirmDialog()
    }

    fun onCloudVideosClick() {
        router.openCloudViewScreen(deviceId)
    }

    fun showSensitivitySelectionDialog() {
        viewState.showSensitivitySelectionDialog(
            currentCameraPIRSensitivity,
            pitSensitivityAdjustable && camera.modelName != CameraModel.DB2
        )
    }

    /**
     * Updates the view and cache first, waits up to 10 s for Online, then sends the value. If the
     * wait or the send fails, the previous value is restored and an error message is shown.
     */
    fun setSensitivityPreference(pirSensitivity: CameraPIRSensitivity) {
        launch {
            val currentSensitivity = currentCameraPIRSensitivity

            viewState.showCameraSensitivity(pirSensitivity, pitSensitivityAdjustable)
            currentCameraPIRSensitivity = pirSensitivity

            try {
                withTimeout(10000) {
                    camera.cameraState.first { it is CameraState.Online }
                }
                camera.setPIRSensitivity(pirSensitivity)
            } catch (e: Exception) {
                currentCameraPIRSensitivity = currentSensitivity ?: return@launch // nothing to restore if no sensitivity was known before
                viewState.showCameraSensitivity(currentSensitivity, pitSensitivityAdjustable)

                Timber.e(e)
                viewState.showMessage(resourceProvider.getString(R.string.something_went_wrong))
            }
        }
    }

    fun setPushNotificationsEnabled(isEnabled: Boolean) {
        launch {
            try {
                // Awaits the Rx result on the IO dispatcher; a failure is only logged, and the
                // view's switch is not reverted.
                withContext(Dispatchers.IO) {
                    smartCamera.enableNotification(isEnabled).await()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
