/*
 * Runs a full-screen live view of one camera. On bind it wakes the camera, waits up to 15 seconds
 * for an Online state, creates a renderer and binds video to it, then pings the camera every 30
 * seconds. Every action awaits one shared Deferred camera lookup. Mic, audio and recording are
 * switched by toggling boolean flags that are mirrored to the view. Cleanup code captures the
 * current Deferred, so a later changeDeviceId does not redirect it. Control buttons hide 3 seconds
 * after an attach, a touch or a talk toggle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen

import android.content.Context

import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.usecase.lowpower.CameraState

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.first

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.utils.retry

class FullScreenCameraPresenter @Inject constructor(
    private val router: SmartHomeRouter,
    private val cameraManager: VStarCameraManager,
    private val resourceProvider: ResourceProvider,
    private val gatewayParams: GatewayParams,
    private val devicesProvider: DevicesProvider,
    private val cameraCallListener: CameraCallListener,
) : BasePresenter<FullScreenCameraView>() {

    /**
     * Kept so detachView can cancel the whole bind sequence, including both child coroutines.
     */
    private var loadDataJob: Job? = null
    /**
     * Replaced on every restart, so only the newest countdown can hide the buttons.
     */
    private var hideButtonsJob: Job? = null
    private var keepAliveJob: Job? = null

    lateinit var deviceId: String

    /**
     * The coroutine body reads the lateinit deviceId when it runs, so deviceId must be assigned
     * before then. Awaiting a completed Deferred again returns the same camera.
     */
    private var mediaCamera: Deferred<MediaCamera> = async { cameraManager.awaitCamera(deviceId) }
    private var isRecordVideoStarted = false
    private var isTalkToCameraStarted = false
    /**
     * Audio counts as playing at start, so the first playAudio call turns it off.
     */
    private var isPlayAudioStarted = true

    /**
     * A scope separate from the presenter's own launch, used by detachView and turnOffMic to run
     * the camera shutdown calls.
     */
    private val mainScope = MainScope()

    /**
     * A deep link to another camera: the id and the camera looked up from it are replaced. Work
     * already queued for the old camera keeps the camera it captured.
     */
    fun changeDeviceId(deviceId: String) {
        this.deviceId = deviceId
        mediaCamera = async { cameraManager.awaitCamera(deviceId) }
    }

    fun bindSurfaceToVideoStream(context: Context) {
        // The wake-up and render children run concurrently. A failed wake-up is only printed and
        // does not stop the render path.
        loadDataJob = launch {
            launch {
                // Wake the camera up
                try {
                    cameraManager.wakeUpCameras(gatewayParams.gatewayUid, listOf(deviceId))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            launch {
                try {
                    val title = devicesProvider.getDevices()
                        .filterIsInstance<SmartCamera>()
                        .firstOrNull { it.uid == deviceId }
                        ?.title


                    viewState.showCameraTitle(title ?: "")
                    viewState.showProgressBar(true)

                    // If no Online state arrives in 15 seconds, the timeout exception reaches the
                    // catch below, which shows the error and navigates back.
                    withTimeout(15_000) {
                        mediaCamera.await().cameraState.first { it is CameraState.Online }
                    }

                    val renderer = mediaCamera.await().createRenderer(context)
                    retry(2, 1000) {
                        mediaCamera.await().bindVideoToRenderer()
                    }
                    // Keep-alives start only after binding succeeds, so a failed load never pings.
                    sendKeepAlives()

                    viewState.onRendererCreate(renderer)
                    viewState.updateCameraFunctions(mediaCamera.await().cameraType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                    Timber.e(e)
                    // Cancelling loadDataJob on detach also lands here, because
                    // CancellationException is an Exception. This check stops goBack from firing
                    // in that case.
                    if (isActive) {
                        router.goBack()
                    }
                } finally {
                    viewState.showProgressBar(false)
                }
            }
        }
    }

    private fun sendKeepAlives() {
        // Ping the camera every 30 seconds for as long as the job is active
        keepAliveJob = launch {
            // The delay sits in finally, so a failed ping still waits 30 seconds before the next
            // attempt instead of looping without pause.
            while (isActive) {
                try {
                    mediaCamera.await().keepalive(60)
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    delay(30_000)
                }
            }
        }
    }

    private fun hideButtonsAfterDelay() {
        // Cancelling first means repeated touches restart the 3-second countdown rather than
        // stacking timers.
        hideButtonsJob?.cancel()
        hideButtonsJob = launchForeground {
            delay(3000)
            viewState.setButtonsVisibility(false, isTalkToCameraStarted)
        }
    }

    override fun onFirstViewAttach() {
        observeCameraCallState()
    }

    override fun attachView(view: FullScreenCameraView?) {
        super.attachView(view)
        // Runs on every attach, not only the first one, so the permission request and the hide
        // timer repeat after each re-attach.
        viewState.requestMicPermission()
        hideButtonsAfterDelay()
    }

    private fun observeCameraCallState() {
        launch {
            cameraCallListener.observeCalls()
                .collectIndexed { index, _ -> if (index == 0) onBackPressed() }
        }
    }

    override fun detachView(view: FullScreenCameraView) {
        super.detachView(view)
        loadDataJob?.cancel()
        turnOffMic()
        turnOffVideoRecording()
        isPlayAudioStarted = false
        // Snapshot of the current lookup, so cleanup targets this camera even if changeDeviceId
        // swaps the Deferred afterwards.
        val camera = mediaCamera
        mainScope.launch {
            try {
                keepAliveJob?.cancel()
                camera.await().unbindVideoFromRenderer()
                camera.await().releaseRenderer()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    fun recordVideo(context: Context) {
        // The flag changes only after the camera call succeeds. A second tap before that completes
        // therefore starts recording again.
        if (isRecordVideoStarted) {
            turnOffVideoRecording()
        } else {
            turnOnVideoRecording(context)
        }
    }

    private fun turnOnVideoRecording(context: Context) {
        launch {
            try {
                mediaCamera.await().startRecordVideo(context)
                isRecordVideoStarted = true
                viewState.showRecordLocalVideoState(isRecordVideoStarted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun turnOffVideoRecording() {
        // Captured at call time so that the detach-triggered stop hits the camera that was
        // recording.
        val camera = mediaCamera
        launch {
            try {
                camera.await().stopRecordVideo()
                isRecordVideoStarted = false
                viewState.showRecordLocalVideoState(isRecordVideoStarted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun talkToCamera() {
        hideButtonsAfterDelay()
        if (isTalkToCameraStarted) {
            turnOffMic()
        } else {
            turnOnMic()
        }
    }

    private fun turnOnMic() {
        launch {
            try {
                mediaCamera.await().toggleMic(true)
                isTalkToCameraStarted = true
                viewState.showTalkToCameraState(isTalkToCameraStarted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun turnOffMic() {
        val camera = mediaCamera
        mainScope.launch {
            try {
                camera.await().toggleMic(false)
                isTalkToCameraStarted = false
                viewState.showTalkToCameraState(isTalkToCameraStarted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun playAudio() {
        // The flag and the UI flip before the camera call. If toggleAudio throws, they stay
        // flipped.
        isPlayAudioStarted = !isPlayAudioStarted
        viewState.showPlayAudioState(isPlayAudioStarted)
        launch {
            try {
                mediaCamera.await().toggleAudio(isPlayAudioStarted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun takeScreenshot(context: Context) {
        // The animation plays at once, whether or not the save later succeeds.
        viewState.animateScreenshot()
        launch {
            try {
                // Saving runs on the IO dispatcher. Failures are only logged.
                withContext(Dispatchers.IO) {
                    mediaCamera.await().saveScreenshot(context)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun onScreenTouched(areButtonsVisible: Boolean) {
        hideButtonsAfterDelay()
        // Visible buttons (true) give (false, isTalkToCameraStarted), so the talk control stays
        // while talking. Hidden buttons (false) give (true, true).
        viewState.setButtonsVisibility(!areButtonsVisible, !areButtonsVisible || isTalkToCameraStarted)
    }

    fun onBackPressed() {
        router.goBack()
    }
}
