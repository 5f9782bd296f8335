/*
 * Holds the details of a camera being added by hand and submits them to the gateway. The details
 * come from setCameraInfo or updateCameraInfo, while onCameraIdReceived only passes a valid id
 * back to the view. onConnect checks the id and password, then calls the gateway under a 30-second
 * limit while a progress message is shown. On success the router returns to the smart home flow;
 * on failure the exception goes to Crashlytics and most kinds are mapped to an error message.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.CameraIncludeParams
import com.zenlavo.smartcamera.model.CameraInfo
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class IncludeCameraPresenter @Inject constructor(
    private val gateway: Gateway,
    private val router: IncludeExcludeRouter
) : BasePresenter<IncludeCameraView>() {

    private var includeCameraDisposable: Disposable? = null
    private var newDevicesDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    /**
     * Empty id and password until setCameraInfo or updateCameraInfo replaces them; onConnect reads
     * whatever is stored here when it is called.
     */
    private var cameraInfo: CameraInfo = CameraInfo("", "", false, null)

    fun setCameraInfo(cameraInfo: CameraInfo) {
        this.cameraInfo = cameraInfo
    }

    fun updateCameraInfo(deviceId: String, password: String, isLowCamera: Boolean) {
        // Only a low-power camera carries its id in lowPowerUid; otherwise that field
        // is cleared to null.
        cameraInfo = cameraInfo.copy(deviceId = deviceId, password = password, isLowPower = isLowCamera, lowPowerUid = if (isLowCamera) deviceId else {null})
    }

     fun onConnect() {
         Timber.d("onConnect() -> $cameraInfo")
         when {
             // The id is rejected only when it passes neither validator, and the branches run in
             // order, so an id error is reported before a password error.
             !Validator.validateTutkUid(cameraInfo.deviceId) && !Validator.validateVStarCamUid(cameraInfo.deviceId) ->
                 viewState.showError(R.string.wrong_camera_uid_message)
             !validatePassword(cameraInfo.password) -> viewState.showError(R.string.missing_password_message)
             else -> launch {
                 try {
                     viewState.showProgress(R.string.connecting_camera_message)
                     // After 30,000 ms withTimeout throws TimeoutCancellationException, which the
                     // catch below maps to the connection error; the router is called only if
                     // includeCamera returns in time.
                     withTimeout(30_000) {
                         includeCamera()
                     }
                     router.goBackToSmartHomeFlow()
                 } catch (e: Exception) {
                     FirebaseCrashlytics.getInstance().recordException(e)
                     // Exceptions other than HTTP, IO and the timeout are recorded but show no
                     // error.
                     when {
                         // 404 must be tested before the generic HttpException branch; 401, 402
                         // and 403 share the access message, and any other code, such as 500, gets
                         // the connection error.
                         e is HttpException && e.code() == 404 -> viewState.showError(R.string.error_camera_not_found)
                         e is HttpException && e.code() in 401..403 -> viewState.showError(R.string.error_camera_access)
                         e is HttpException -> viewState.showError(R.string.error_connecting_camera)
                         e is IOException -> viewState.showError(R.string.error_client_exception)
                         e is TimeoutCancellationException -> viewState.showError(R.string.error_connecting_camera)
                     }
                 } finally {
                     // Runs on success, failure and timeout, so the progress message is always
                     // hidden.
                     viewState.hideProgress()
                 }
             }
         }
    }

    private suspend fun includeCamera() {
        gateway.includeCamera(CameraIncludeParams.Add(cameraInfo.deviceId, cameraInfo.password))
    }

    private fun validatePassword(password: String): Boolean {
        // With MINIMUM_LENGTH at 1, this only requires a non-empty password: "a" passes and ""
        // fails.
        return password.length >= MINIMUM_LENGTH
    }

    override fun onDestroy() {
        dispose()
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    private fun dispose() {
        searchDisposable?.dispose()
        includeCameraDisposable?.dispose()
        newDevicesDisposable?.dispose()
    }

    fun onCameraIdReceived(cameraId: String?, isLowPower: Boolean) {
        Timber.w(cameraId ?: "id is null")
        // A null id is validated as an empty string, and the view is updated only for a non-null
        // id that passes either format check.
        if (Validator.validateVStarCamUid(cameraId ?: "") || Validator.validateTutkUid(cameraId ?: "")) {
            if (cameraId != null) {
                viewState.showCameraId(cameraId, isLowPower)
            }
        }
    }


    companion object {
        private const val DEBUG = false
        private const val MINIMUM_LENGTH = 1
    }
}
