/*
 * Drives the screen that moves a camera to another Wi-Fi network. On first attach it loads the
 * camera's current Wi-Fi settings and shows their SSID. The user then scans for networks, picks
 * one and types the password twice, and each edit is validated at once. Saving needs the loaded
 * settings, a picked network and both checks passing, then sends the change in the background and
 * leaves the screen. Camera calls run on the injected dispatcher under timeouts, and their results
 * reach the view on the main dispatcher.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi

import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.getCurrentWifiSettings
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.ScanResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import moxy.InjectViewState
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter

@InjectViewState
class ChangeCameraWifiPresenter @Inject constructor(
    private val deviceId: String,
    private val cameraManager: VStarCameraManager,
    private val resourceProvider: ResourceProvider,
    private val router: CameraSettingsRouter,
    private val cameraDispathcer: CoroutineDispatcher
) : BasePresenter<ChangeCameraWifiNetworkView>() {


    /**
     * Set only after a successful load in onFirstViewAttach, and onSaveClicked checks
     * isInitialized before using it.
     */
    lateinit var currentWifiSettings: CameraWifiSettings
    var selectedWifi: ScanResult? = null

    /**
     * Resolved on first use, and the cast throws if the manager returns a camera of another type.
     */
    private val smartCamera: VStarCamera by lazy { cameraManager.getCamera(deviceId) as VStarCamera }

    private var password = ""
    private var passwordConfirm = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(true)
        launch(cameraDispathcer) {
            try {
                // Any failure here, including a timeout after 15 seconds, shows a timeout error
                // and leaves the screen.
                withTimeout(15000) {
                    val wifiSettings = smartCamera.getCurrentWifiSettings()
                    withContext(Dispatchers.Main) {
                        viewState.showCurrentSSID(wifiSettings.ssid)
                    }
                    // Assigned only after the SSID is shown, so a timeout between the two leaves
                    // the settings unset.
                    currentWifiSettings = wifiSettings
                }
            } catch (e: Exception) {
                Timber.e(e)
                withContext(Dispatchers.Main) { viewState.showError(resourceProvider.getString(R.string.timeout)) }
                router.goBack()
            } finally {
                withContext(Dispatchers.Main) { viewState.showProgress(false) }
            }
        }
    }

    fun onSaveClicked() {
        if (::currentWifiSettings.isInitialized && selectedWifi != null) {
            // The && short-circuits, so with a 5-character password the confirm check never runs
            // and its error is not refreshed.
            if (validatePassword() && validateWifiConfirmPassword()) {
                // GlobalScope lets the change keep running after goBack below, which runs at once
                // without waiting for the result, and failures are only logged.
                GlobalScope.launch(cameraDispathcer) {
                    try {
                        withTimeout(10_000) {
                            // selectedWifi is a mutable property, so it is read again here, and if
                            // it is null the block returns without changing anything.
                            smartCamera.changeWifi(currentWifiSettings, selectedWifi ?: return@withTimeout, password)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                router.goBack()
            }
        } else {
            viewState.showError(resourceProvider.getString(R.string.something_went_wrong))
            Timber.wtf("wifi settings somehow were not initialized: ${::currentWifiSettings}")
        }
    }

    fun onWifiSelectClicked() {
        viewState.showProgress(true)
        launch(cameraDispathcer) {
            try {
                // On a failure or a 5-second timeout the error is only logged and no picker
                // appears.
                withTimeout(5000) {
                    val scannedWifi = smartCamera.scanWifi()
                    withContext(Dispatchers.Main) { viewState.showNetworkPicker(scannedWifi) }
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Like the other view calls, this one is switched to Dispatchers.Main.
                withContext(Dispatchers.Main) { viewState.showProgress(false) }
            }
        }
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        validatePassword()
    }

    fun onPasswordConfirmChanged(password: String) {
        this.passwordConfirm = password
        validateWifiConfirmPassword()
    }

    fun onBackPressed() {
        router.goBack()
    }

    private fun validatePassword(): Boolean {
        // The range is inclusive, so 8 or 24 characters pass and 7 or 25 fail, and with no network
        // picked it fails whatever the length.
        val isValid = selectedWifi != null && password.length in 8..24
        val errorMessage = if (isValid) null else resourceProvider.getString(R.string.fragment_change_camera_network_requirements)
        viewState.showPasswordError(errorMessage)
        return isValid
    }

    private fun validateWifiConfirmPassword(): Boolean {
        // This needs an exact match, so two empty fields pass here while the length rule still
        // rejects them.
        val isPasswordValid = selectedWifi != null && passwordConfirm == password
        val passwordConfirmErrorMessage =
            if (isPasswordValid) null else resourceProvider.getString(R.string.fragment_change_camera_network_password_confirm_error)
        viewState.showPasswordConfirmError(passwordConfirmErrorMessage)
        return isPasswordValid
    }

    private fun showCurrentNetworkModel() {
        val currentWifi = selectedWifi ?: return
        viewState.showCurrentNetwork(currentWifi)
    }

    fun onNetworkPicked(scanResult: ScanResult) {
        // Picking a network does not re-run the password checks, and their errors refresh only on
        // the next edit or on save.
        selectedWifi = scanResult
        showCurrentNetworkModel()
    }
}
