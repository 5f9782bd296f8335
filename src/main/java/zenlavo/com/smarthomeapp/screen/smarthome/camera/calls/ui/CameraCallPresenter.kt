/*
 * Runs a camera call screen. init records the call, creates the renderer, binds video through
 * retry and then hands the renderer to the view, or shows an error and closes the screen.
 * talkToCamera and playAudio flip local flags, show them on the view and pass them to the camera.
 * detachView turns both off, and onDestroy cancels the background scope. init must run before any
 * other method uses camera.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import android.content.Context
import com.zenlavo.smartcamera.base.MediaCamera
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener
import zenlavo.com.smarthomeapp.utils.retry
import javax.inject.Inject

class CameraCallPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val cameraCallListener: CameraCallListener
) : BasePresenter<CameraCallView>() {

    /**
     * Set only in init, so toggling before init reaches the catch blocks rather than the camera.
     */
    lateinit var camera: MediaCamera
    private var isPlayAudioStarted = false
    private var isTalkToCameraStarted = false

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Children run on Dispatchers.Default unless they switch context. This scope lives until
     * onDestroy cancels it.
     */
    private val scope = MainScope() + dispatcher

    /**
     * Replay 1 gives a late collector the last ready signal. The extra buffer with DROP_OLDEST
     * means tryEmit never fails or suspends.
     */
    internal val cameraIsReadyToTalkListener: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun init(camera: MediaCamera, context: Context) {
        cameraCallListener.onCall()

        this.camera = camera

        scope.launch(dispatcher) {
            // Start time for the awake-time log line at the end of the try block.
            val bestTime = System.currentTimeMillis()
            try {
                val renderer = withContext(Dispatchers.Main) {
                    camera.createRenderer(context)
                }
                // The ready signal is emitted only after bindVideoToRenderer returns without
                // throwing.
                retry(delay = 1000L) {
                    camera.bindVideoToRenderer()
                    cameraIsReadyToTalkListener.tryEmit(Unit)
                }
                withContext(Dispatchers.Main) {
                    viewState.hideLoadingMessage()
                }
                withContext(Dispatchers.Main) {
                    viewState.onRendererCreate(renderer)
                }
                Timber.w("measure: awake time: ${System.currentTimeMillis() - bestTime} ms")
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                }
                Timber.e(e)
                // A cancellation also lands in this catch, and finish is called only while the
                // coroutine is still active.
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        viewState.finish()
                    }
                }
            }
        }
    }

    fun talkToCamera() {
        // For example, the first call goes from false to true and shows talking on. A second call
        // returns it to off. An exception from toggleMic is only logged, and the flag keeps its
        // new value.
        isTalkToCameraStarted = !isTalkToCameraStarted
        viewState.showTalkToCameraState(isTalkToCameraStarted)
        try {
            camera.toggleMic(isTalkToCameraStarted)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun playAudio() {
        // Same toggle pattern as talkToCamera, applied to camera audio.
        isPlayAudioStarted = !isPlayAudioStarted
        viewState.showPlayAudioState(isPlayAudioStarted)
        try {
            camera.toggleAudio(isPlayAudioStarted)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun detachView(view: CameraCallView) {
        super.detachView(view)

        try {
            camera.toggleAudio(false)
            camera.toggleMic(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The flags reset to match the off state just sent, so the next toggle turns each feature
        // on again.
        isPlayAudioStarted = false
        isTalkToCameraStarted = false

        viewState.showTalkToCameraState(false)
        viewState.showPlayAudioState(false)
    }

    fun observeCameraIsReadyToTalk(): Flow<Unit> = cameraIsReadyToTalkListener.asSharedFlow()

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        cancel()
    }
}
