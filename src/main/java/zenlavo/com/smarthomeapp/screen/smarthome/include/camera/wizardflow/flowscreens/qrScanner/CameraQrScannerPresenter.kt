/*
 * Converts a scanned QR string into a camera id, checks it, and verifies the camera through the
 * interactor. On success it routes to the setup guide, and on failure to the error screen. Only
 * one verification job runs at a time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.InjectViewState

import timber.log.Timber

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class CameraQrScannerPresenter @Inject constructor(
    private val router: CameraWizardRouter,
    private val qrScannerInteractor: QrScannerInteractor
) : BasePresenter<CameraQrScannerView>() {

    private var verificationJob: Job? = null

    fun onQrScanned(code: String) {
        // Pausing happens before the active-job check, so extra frames during verification leave
        // scanning off until the job's finally block turns it back on.
        viewState.enableQrAnalyzer(false)
        if (verificationJob?.isActive == true) return

        verificationJob = launch {
            val cameraId = qrScannerInteractor.parseCameraQrCode(code)
            // An unparsable or invalid code is dropped silently: scanning resumes with no progress
            // shown and no navigation.
            if (cameraId == null || !qrScannerInteractor.validateCameraId(cameraId)) {
                viewState.enableQrAnalyzer(true)
                return@launch
            }

            try {
                viewState.showVerifyingProgress(true)
                qrScannerInteractor.verifyCameraInclusion(cameraId)
                router.openSetupGuideScreen()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                router.openCameraInclusionErrorScreen(null)
            } finally {
                viewState.showVerifyingProgress(false)
                viewState.enableQrAnalyzer(true)
                verificationJob = null
            }
        }
    }

    fun onBackClick() {
        router.goBack()
    }
}
