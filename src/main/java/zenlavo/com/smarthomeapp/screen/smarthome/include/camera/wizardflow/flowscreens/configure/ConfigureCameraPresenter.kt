/*
 * Runs the camera configuration step. On first attach it shows the interactor's QR code and waits
 * for a gateway event from this camera. That event, or the user's tap, runs inclusion in the
 * presenter's coroutine scope while progress is shown. Success finishes the wizard flow. Failure
 * steps back and opens an error screen whose message depends on the exception type.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import moxy.InjectViewState
import retrofit2.HttpException
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class ConfigureCameraPresenter @Inject constructor(
    private val router: CameraWizardRouter,
    private val resourceProvider: ResourceProvider,
    private val configModel: ConfigModel,
    private val configureInteractor: ConfigureInteractor
) : BasePresenter<ConfigureCameraView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeConnectionEvent()
    }

    /**
     * take(1) ends the subscription after one matching event, so the event path starts inclusion
     * at most once. The collector runs in the presenter's scope, so it stops when that scope is
     * cancelled.
     */
    private fun observeConnectionEvent() {
        configureInteractor.observeCameraEvents()
            .take(1)
            .onEach {
                // The first event for our camera completes the inclusion.
                onCompleteClick()
            }
            .launchIn(this)

        val code = configureInteractor.generateConfigureQrCode()
        viewState.showCode(code = code)
    }

    fun onCompleteClick() {
        launch {
            try {
                viewState.showProgress(progress = true)
                configureInteractor.includeCamera()

                router.finishFlow()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // For example, 404 gives the not-found message, 403 falls in 401..403 and gives
                // the access message, and 500 gives the general connecting error. Exceptions that
                // are neither HTTP nor IO give null.
                val errorMessage = when(e) {
                    is HttpException -> {
                        if (e.code() == 404)
                            resourceProvider.getString(R.string.error_camera_not_found)
                        else if (e.code() in 401..403)
                            resourceProvider.getString(R.string.error_camera_access)
                        else
                            resourceProvider.getString(R.string.error_connecting_camera)
                    }
                    is IOException -> {
                        resourceProvider.getString(R.string.error_client_exception)
                    }
                    else -> {
                        null
                    }
                }

                router.goBack()
                router.openCameraInclusionErrorScreen(errorMessage)
            } finally {
                // Runs on success, failure and cancellation, so the progress indicator is cleared
                // in every case.
                viewState.showProgress(progress = false)
            }
        }
    }

    fun onBackPressed() {
        router.goBack()
    }
}
