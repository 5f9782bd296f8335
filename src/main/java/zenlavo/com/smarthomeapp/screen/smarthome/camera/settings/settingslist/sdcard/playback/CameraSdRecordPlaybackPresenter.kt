/*
 * Presenter for the SD-record playback screen: it starts playback through
 * CameraSdRecordPlaybackManager, collects the video flow in a coroutine and forwards each frame to
 * the view. Two flags record whether playback was paused or stopped, which decides between
 * resuming, restarting, and auto-starting on attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import com.zenlavo.smartcamera.VStarCameraManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter

class CameraSdRecordPlaybackPresenter @Inject constructor(
    private val deviceId: String,
    private val router: CameraSettingsRouter
) : BasePresenter<CameraSdRecordPlaybackView>() {

    /**
     * Must be set before the view attaches, since attachView can start playback.
     */
    lateinit var sdRecord: VStarCameraManager.SdRecord
    lateinit var cacheDirPath: String

    private val playbackManager = CameraSdRecordPlaybackManager(deviceId)
    private var playbackJob: Job? = null

    private var wasPaused = false
    private var wasStopped = false

    override fun attachView(view: CameraSdRecordPlaybackView) {
        super.attachView(view)
        // Detaching stops playback and sets wasStopped, so a re-attached view waits for
        // onPlayClicked instead of auto-playing.
        if (!wasPaused && !wasStopped) onPlayClicked()
    }

    override fun detachView(view: CameraSdRecordPlaybackView) {
        super.detachView(view)
        stopPlayingSdRecord()
    }

    private fun startPlayingSdRecord(isAfterStop: Boolean) {
        viewState.showProgress(true)
        playbackJob?.cancel()
        playbackJob = launch {
            // A restart after stop waits three seconds before asking native playback to start
            // again.
            if (isAfterStop) delay(3_000)
            playbackManager
                .play(sdRecord, cacheDirPath)
                .collectIndexed { index, frame ->
                    if (index == 0) viewState.showProgress(false)
                    // The last frame only switches the view to paused; both flags stay false, so
                    // the next onPlayClicked restarts playback at once without the delay.
                    if (frame.isLastFrame) viewState.showPausedState()
                    viewState.drawFrame(
                        playProgress = frame.playingProgress,
                        cacheProgress = frame.cachingProgress,
                        frame = frame.frameBytes,
                        width = frame.width,
                        height = frame.height
                    )
                }
        }
    }

    private fun stopPlayingSdRecord() {
        playbackManager.stop()
        playbackJob?.cancel()
        viewState.showProgress(false)
        viewState.showPausedState()
        wasPaused = false
        wasStopped = true
    }

    fun onPlayClicked() {
        viewState.showPlayingState()
        // A pause leads to resume; otherwise a fresh start, delayed when wasStopped is true.
        if (!wasPaused) startPlayingSdRecord(wasStopped)
        else playbackManager.resume()
        wasPaused = false
        wasStopped = false
    }

    fun onPauseClicked() {
        playbackManager.pause()
        viewState.showPausedState()
        wasPaused = true
    }

    fun onBackPressed() {
        router.goBack()
    }

}
