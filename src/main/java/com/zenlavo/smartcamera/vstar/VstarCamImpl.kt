/*
 * Drives one VStar camera through the shared bridge SDK instance, handing each feature to its own
 * manager built on that instance. start() launches four coroutines on this object's scope:
 * low-power wake-up, a LAN/P2P session, online-status polling, and snapshot collection. Connection
 * results are written into _cameraState, and every suspend operation first waits on that flow
 * through ensureIsAlive before calling its manager. Video is meant to be used in this order:
 * createRenderer, then bindVideoToRenderer, then unbindVideoFromRenderer or releaseRenderer.
 * stop() cancels the children of rootJob so start() can run again, while release() cancels rootJob
 * itself, after which newly launched coroutines are cancelled at once.
 */
package com.zenlavo.smartcamera.vstar

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import com.zenlavo.smartcamera.BitmapUtils
import com.zenlavo.smartcamera.CameraSDK
import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.model.CameraModel
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.new_.retry
import com.zenlavo.smartcamera.observeSnapshots
import com.zenlavo.smartcamera.usecase.CameraWifiScanner
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.PasswordManager
import com.zenlavo.smartcamera.usecase.ScanResult
import com.zenlavo.smartcamera.usecase.SdCardManagerImpl
import com.zenlavo.smartcamera.usecase.passwordManager
import com.zenlavo.smartcamera.usecase.wifiScanner
import com.zenlavo.smartcamera.usecase.audio.AudioManager
import com.zenlavo.smartcamera.usecase.audio.AudioPlayerImpl
import com.zenlavo.smartcamera.usecase.audio.AudioRecorderImpl
import com.zenlavo.smartcamera.usecase.audio.audioManager
import com.zenlavo.smartcamera.usecase.cgi.GetVstarCameraSettingsInteractor
import com.zenlavo.smartcamera.usecase.cgi.checkIsCameraOnline
import com.zenlavo.smartcamera.usecase.datetime.DateTimeManager
import com.zenlavo.smartcamera.usecase.datetime.dateTimeManager
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.usecase.lowpower.LowPowerCameraManager
import com.zenlavo.smartcamera.usecase.lowpower.LowPowerCameraManagerImpl
import com.zenlavo.smartcamera.usecase.lowpower.LowPowerState
import com.zenlavo.smartcamera.usecase.pppp.LanCheckResult
import com.zenlavo.smartcamera.usecase.pppp.PPPPManager
import com.zenlavo.smartcamera.usecase.pppp.PPPPManagerImpl
import com.zenlavo.smartcamera.usecase.pppp.PPPPState
import com.zenlavo.smartcamera.usecase.pppp.toLanCheckResult
import com.zenlavo.smartcamera.usecase.savedata.FileManager
import com.zenlavo.smartcamera.usecase.savedata.FileManagerImpl
import com.zenlavo.smartcamera.usecase.sensetivity.CameraPIRSensitivityManager
import com.zenlavo.smartcamera.usecase.sensetivity.SensitivityManager
import com.zenlavo.smartcamera.usecase.video.VideoManager
import com.zenlavo.smartcamera.usecase.video.videoManager
import com.zenlavo.smartcamera.usecase.wifi.CameraWifiSettingsInteractor
import com.zenlavo.smartcamera.usecase.wifi.cameraWifiSettingsInteractor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

internal class VstarCamImpl(
    override val id: String,
    override val username: String,
    override val password: String,
    override val batteryLevel: Int? = null,
    override val modelName: CameraModel,
) : VStarCamera, CoroutineScope {

    /**
     * Computed on each access, so the later-declared rootJob is read only after construction;
     * every launch here becomes a child of rootJob and runs on the Default pool.
     */
    override val coroutineContext: CoroutineContext
        get() = rootJob + Dispatchers.Default

    /**
     * A plain Job, so a child that fails with an exception also cancels rootJob and every sibling
     * coroutine.
     */
    private val rootJob = Job()

    private val sdk = CameraSDK.getBridgeServiceInstance()

    /**
     * Also handed to passwordManager, so password changes go through the same P2P session that
     * launchP2P opens.
     */
    internal val ppppManager: PPPPManager = PPPPManagerImpl(sdk)
    internal val lowPowerManager: LowPowerCameraManager = LowPowerCameraManagerImpl(sdk)
    private val sdCardManager: SdCardManagerImpl = SdCardManagerImpl(sdk)
    private val pirSensitivityManager: SensitivityManager = CameraPIRSensitivityManager(sdk)
    private val dateTimeManager: DateTimeManager = dateTimeManager(sdk)
    private val cameraWifiSettingsInteractor: CameraWifiSettingsInteractor =
        cameraWifiSettingsInteractor(sdk)
    private val wifiScanner: CameraWifiScanner = wifiScanner(sdk)
    private val fileManager: FileManager = FileManagerImpl()
    private val videoManager: VideoManager = videoManager(id, sdk)
    private val passwordManager: PasswordManager = passwordManager(sdk, ppppManager)

    private val getSettingsInteractor = GetVstarCameraSettingsInteractor(
        id,
        password,
        sdk,
        pirSensitivityManager
    )

    /**
     * Reads and writes the same flow as cameraState, so assigning it notifies every collector,
     * including launchSnapshots.
     */
    override var currentState: CameraState
        get() = _cameraState.value
        set(value) {
            _cameraState.value = value
        }
    /**
     * Stops a second start() from launching duplicate coroutines; stop() clears it so the camera
     * can be started again.
     */
    private var isStarted: Boolean = false
    override val cameraType: CameraType = CameraType.VSTAR

    /**
     * Starts Offline, which is the only state ensureIsAlive waits on.
     */
    internal val _cameraState = MutableStateFlow<CameraState>(CameraState.Offline)
    override val cameraState: Flow<CameraState> = _cameraState

    // jobs
    private var launchJob: Job? = null
    /**
     * Each job field keeps the latest run of one feature so it can be cancelled or replaced;
     * rendererJob is cancelled by unbind and release.
     */
    private var rendererJob: Job? = null
    private var recordVideoJob: Job? = null
    private var phoneAudioJob: Job? = null
    private var snapshotJob: Job? = null

    // managers
    private var cameraAudioManager: AudioManager? = null
    /**
     * Sends phone microphone audio to the camera; cameraAudioManager plays the camera's sound on
     * the phone.
     */
    private var phoneAudioManager: AudioManager? = null

    // snapshot
    private val snapshotsFlow = MutableStateFlow(BitmapUtils.getBlackBitmap())
    /**
     * Begins as a black bitmap and, being a state flow, gives new collectors the last snapshot at
     * once.
     */
    override val snapshots: Flow<Bitmap> = snapshotsFlow

    // renderer
    private var currentRenderer: RendererVideoGLSurfaceView? = null

    /**
     * The four coroutines run concurrently, so their launch order does not order their effects.
     */
    override fun start() {
        if (!isStarted) {
            isStarted = true
            launchLowPower()
            launchP2P()
            launchSettingsPolling()
            launchSnapshots()
        }
    }

    /**
     * Enabling restarts the talk session, because initMic releases any earlier one first.
     */
    override fun toggleMic(enable: Boolean) {
        if (enable) initMic() else releaseMic()
    }

    /**
     * Enabling replaces any camera audio manager already playing.
     */
    override fun toggleAudio(enable: Boolean) {
        if (enable) startAudioStream() else releaseAudioStream()

        // start audio stream from camera device
    }

    /**
     * Starting again cancels the earlier recording, so at most one recording job runs at a time.
     */
    override fun startRecordVideo(context: Context) {
        recordVideoJob?.cancel()
        recordVideoJob = launch { fileManager.recordVideo(id, context) }
    }

    override fun stopRecordVideo() {
        recordVideoJob?.cancel()
    }

    /**
     * Releasing first keeps at most one talk-to-camera job alive.
     */
    private fun initMic() {
        releaseMic()

        // sending audio from phone to camera
        phoneAudioManager = audioManager(
            bridgeService = sdk,
            audioPlayer = AudioPlayerImpl(),
            audioRecorder = AudioRecorderImpl()
        )

        // The safe call means the job does nothing if releaseMic cleared the manager before the
        // coroutine started.
        phoneAudioJob = launch { phoneAudioManager?.talkToCamera(id) }
    }

    /**
     * Clears the manager and cancels its job; stop() clears only the manager, leaving the job to
     * cancelChildren.
     */
    private fun releaseMic() {
        phoneAudioManager = null
        phoneAudioJob?.cancel()
    }

    /**
     * The new renderer replaces the current one, so a running video collection draws its next
     * frames on it.
     */
    override fun createRenderer(context: Context): SurfaceView {
        currentRenderer = null

        return RendererVideoGLSurfaceView(context).also { currentRenderer = it }
    }

    /**
     * Suspends until the camera is Streaming, Online or StreamingCrash, and throws a timeout after
     * DEFAULT_TIMEOUT. The stream starts only when the session is up (Streaming, or Online once
     * the status poll has answered over it) at launch time.
     */
    override suspend fun bindVideoToRenderer() {
        ensureIsAlive()

        rendererJob = launch {
            if (currentState == CameraState.Streaming || currentState == CameraState.Online) {
                // The camera's sound starts beside its video (as BindVideoToRendererScope does);
                // unbind and release stop both.
                launch { startVideoStream() }
                // Audio starts on the outer coroutine while video collects in a child, so
                // cancelling rendererJob also ends the frame collection.
                startAudioStream()
            }
        }
    }

    // waits until the camera is connected, fails after DEFAULT_TIMEOUT
    private suspend fun ensureIsAlive() {
        // Streaming, Online (the status poll answers only over a P2P session, and it replaces
        // Streaming) and StreamingCrash count as alive, so callers also go ahead after a failed
        // P2P connect. Only Offline makes them wait.
        withTimeout(DEFAULT_TIMEOUT) {
            // first also checks the flow's current value, so the wait returns at once when the
            // camera is already alive; otherwise the timeout throws after 10000 ms.
            _cameraState.first {
                it is CameraState.Streaming || it is CameraState.Online || it is CameraState.StreamingCrash
            }
        }
    }

    private suspend fun startVideoStream() {
        // The stream is started before it is observed so that frames reach the collector.
        videoManager.startVideo()

        videoManager.observeVideo().collect {
            // Each frame is drawn on whichever renderer is current when that frame arrives, using
            // the frame's own width and height.
            currentRenderer!!.drawFrame(it.videoBuffer!!, it.width, it.height)
        }
    }

    /**
     * Only one camera audio manager plays at a time; the previous one is told to stop before the
     * new one starts with playAudio(true, id).
     */
    private fun startAudioStream() {
        releaseAudioStream()

        cameraAudioManager = audioManager(
            sdk,
            AudioPlayerImpl(),
            AudioRecorderImpl()
        ).also { it.playAudio(true, id) }
    }

    /**
     * Playback is stopped before the reference is dropped, so the stop call reaches the manager
     * that started it.
     */
    private fun releaseAudioStream() {
        cameraAudioManager?.playAudio(false, id)
        cameraAudioManager = null
    }

    /**
     * Cancels frame collection, stops sound, then stops the camera's stream; releaseRenderer does
     * the first two and also drops the renderer, but does not stop the stream.
     */
    override suspend fun unbindVideoFromRenderer() {
        rendererJob?.cancel()
        releaseAudioStream()
        videoManager.stopVideo()
    }

    override suspend fun releaseRenderer() {
        rendererJob?.cancel()
        currentRenderer = null
        releaseAudioStream()
    }

    /**
     * Every state change cancels the running snapshot job and only Streaming starts a new one;
     * Online, StreamingCrash and Offline all end snapshots, leaving the last bitmap in
     * snapshotsFlow.
     */
    private fun launchSnapshots() {
        launch {
            cameraState.collect { cameraState ->
                snapshotJob?.cancel()
                when (cameraState) {
                    CameraState.Streaming -> {
                        // Collects the camera's snapshots (one requested every second) into
                        // snapshotsFlow.
                        snapshotJob = launch { observeSnapshots().collect { snapshotsFlow.value = it } }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Polls with this camera and writes Online into _cameraState each time the camera answers.
     */
    private fun launchSettingsPolling() {
        launchJob = launch {
            checkCameraState(this@VstarCamImpl)
        }
    }

    private fun launchLowPower() {
        launch {
            // Wake-up is retried, 3000 ms apart, until it succeeds. It is then sent
            // once more after a 70 ms pause before low-power state is observed.
            retry(delay = 3000L) {
                lowPowerManager.wakeUpCamera(id)
            }

            delay(70L)

            lowPowerManager.wakeUpCamera(id)
            // catch logs the error and ends the flow, so low-power states stop being observed
            // after any failure.
            lowPowerManager.observeLowPowerState(id)
                .catch { logDebug("launchLowPower: ${it.message}") }
                .collect {
                    // No low-power state changes _cameraState; Offline is only logged.
                    when (it) {
                        LowPowerState.Online -> {}
                        LowPowerState.Offline -> {
                            logDebug("launchLowPower: is 3G")
                        }
                        LowPowerState.Sleep -> {}
                    }
                }
        }
    }

    /**
     * mapNotNull drops session states that carry no LAN result, and catch logs an upstream error
     * and ends the collection.
     */
    private fun launchP2P() {
        launch {
            ppppManager.start(this@VstarCamImpl)
            ppppManager.observePPPPState(this@VstarCamImpl)
                .mapNotNull { it.toLanCheckResult() }
                .catch { logDebug("launchP2P: ${it.message}") }
                .collect {
                    when (it) {
                        // A LAN connection marks the camera Streaming and then calls sleepCamera.
                        LanCheckResult.Success -> {
                            logDebug("launchP2P: LAN")
                            _cameraState.value = CameraState.Streaming
                            lowPowerManager.sleepCamera(id)
                        }
                        // Without a LAN connection, the P2P online check decides the state
                        // instead.
                        LanCheckResult.NotFound -> {
                            logDebug("launchP2P: P2P")
                            val p2pState = ppppManager.p2PCheckCameraIsOnline(this@VstarCamImpl)
                            when (p2pState) {
                                // Thrown inside collect, which is below catch, so it is not caught
                                // there; it fails this coroutine and, through rootJob, cancels the
                                // camera's other coroutines.
                                PPPPState.InitialiseError -> error("P2P Initialise error")
                                PPPPState.ConnectFailed -> {
                                    logDebug("launchP2P: connection failed")
                                    // StreamingCrash still counts as alive, so waiting operations
                                    // go ahead after a failed connect.
                                    _cameraState.value = CameraState.StreamingCrash()
                                }
                                is PPPPState.ConnectSuccess -> {
                                    _cameraState.value = CameraState.Streaming

                                    logDebug("launchP2P: WIFI")
                                }
                            }
                        }
                    }
                }
        }
    }

    override suspend fun getDeviceInfo(): CameraSettings {
        ensureIsAlive()

        return getSettingsInteractor.execute()
    }

    /**
     * Here one 10000 ms limit covers both the wait and the SD card request, whereas the other
     * operations bound only the wait.
     */
    override suspend fun getSDCardsSettings(): SdCardSettings =
        withTimeout(DEFAULT_TIMEOUT) {
            ensureIsAlive()

            sdCardManager.getSettings(this@VstarCamImpl)
        }

    override suspend fun setPIRSensitivity(sensitivity: CameraPIRSensitivity) {
        ensureIsAlive()

        pirSensitivityManager.setSensitivity(
            deviceId = this@VstarCamImpl.id,
            sensitivity = sensitivity
        )
    }

    override suspend fun getDateTimeSettings(): CameraDateTimeSettings {
        ensureIsAlive()

        return dateTimeManager.currentSettings(id)
    }

    override suspend fun setDateTimeSettings(settings: CameraDateTimeSettings) {
        ensureIsAlive()

        dateTimeManager.setSettings(id, settings)
    }

    override suspend fun changeWifi(
        currentSettings: CameraWifiSettings,
        scanResult: ScanResult,
        password: String
    ) {
        ensureIsAlive()

        cameraWifiSettingsInteractor.changeWifi(
            cameraId = this@VstarCamImpl.id,
            wifiSettings = currentSettings,
            scanResult = scanResult,
            password = password
        )
    }

    /**
     * Passes this camera, so the password manager can use its id and credentials together with the
     * shared P2P manager.
     */
    override suspend fun changePassword(newPassword: String) {
        ensureIsAlive()

        passwordManager.changeDefaultPassword(this, newPassword)
    }

    override suspend fun scanWifi(): List<ScanResult> {
        ensureIsAlive()

        return wifiScanner.scanWifi(id)
    }

    /**
     * The screenshot is taken through the same video manager that feeds the renderer.
     */
    override suspend fun saveScreenshot(context: Context) {
        ensureIsAlive()

        fileManager.saveScreenshot(
            deviceId = id,
            videoManager = videoManager,
            context = context
        )
    }

    override suspend fun formatSDCard() {
        ensureIsAlive()

        sdCardManager.formatSDCard(this@VstarCamImpl)
    }

    /**
     * Returns at once and ignores timeInSeconds.
     */
    override suspend fun keepalive(timeInSeconds: Int): Unit = Unit

    /**
     * Setting Offline makes later ensureIsAlive calls wait again; cancelChildren ends every
     * launched coroutine, including the talk job, but leaves rootJob active for a later start().
     */
    override fun stop() {
        isStarted = false
        ppppManager.stop(id)
        lowPowerManager.sleepCamera(id)

        currentRenderer = null
        releaseAudioStream()
        phoneAudioManager = null

        _cameraState.value = CameraState.Offline

        rootJob.cancelChildren()
    }

    /**
     * Unlike stop(), this cancels rootJob itself, so coroutines launched afterwards are cancelled
     * straight away.
     */
    override fun release() = rootJob.cancel()

    /**
     * coroutineScope keeps this coroutine suspended until all work started by checkIsCameraOnline
     * has finished.
     */
    private suspend fun checkCameraState(camera: VStarCamera) {
        coroutineScope {
            checkIsCameraOnline(sdk, camera) {
                _cameraState.value = CameraState.Online
            }
        }
    }

    private companion object {
        /**
         * Ten seconds, shared by ensureIsAlive and the SD card settings call.
         */
        const val DEFAULT_TIMEOUT = 10000L
    }
}
