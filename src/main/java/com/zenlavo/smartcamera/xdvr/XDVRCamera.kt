/*
 * Drives one XDVR camera over MQTT and WebRTC. Construction subscribes to the camera's four topics
 * inside retry. start() mirrors stream-state messages into cameraState, and bindVideoToRenderer
 * opens a WebRTC session whose remote video track is attached to the renderer built by
 * createRenderer. Settings reads and PIR updates share one per-instance response topic and a
 * rising call id. stop() tears down the session and renderer but leaves the coroutine scope alive,
 * while release() cancels that scope and then unsubscribes.
 */
package com.zenlavo.smartcamera.xdvr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.SurfaceView
import com.zenlavo.mqtt.Message
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.BitmapUtils
import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraDateTimeSettings
import com.zenlavo.smartcamera.model.CameraModel
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.model.internal.KeepAliveModel
import com.zenlavo.smartcamera.new_.retry
import com.zenlavo.smartcamera.usecase.CameraWifiSettings
import com.zenlavo.smartcamera.usecase.ScanResult
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.usecase.savedata.saveImage
import com.zenlavo.webrtc.MediaManager
import com.zenlavo.webrtc.WebRtcSession
import com.zenlavo.xdvrapi.SignallingProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

internal class XDVRCamera(
    override val id: String,
    private val mediaManager: MediaManager,
    private val signallingProvider: SignallingProvider,
    internal val mqttClient: MqttClient,
    isOnline: Boolean = false,
    override val batteryLevel: Int? = null,
    override val modelName: CameraModel,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MediaCamera, CoroutineScope {

    private var streamStateJob: Job? = null
    private var currentSession: WebRtcSession? = null

    /**
     * Parent of every coroutine launched through this scope, so cancelling it in release() stops
     * both the subscription and the stream-state collection.
     */
    private val job = Job()
    private val mainScope = MainScope()

    override val coroutineContext: CoroutineContext = job + dispatcher
    override var currentState: CameraState =
        if (isOnline) CameraState.Online else CameraState.Offline

    /**
     * Seeded from the constructor's isOnline, so collectors get Online or Offline before any
     * stream-state message arrives.
     */
    private val _cameraState = MutableStateFlow(currentState)
    override val cameraState: Flow<CameraState> = _cameraState

    /**
     * Starts as a black placeholder and stays that way until updateSnapshotUrl decodes a bitmap.
     */
    private val snapshotsFlow = MutableStateFlow(BitmapUtils.getBlackBitmap())
    override val snapshots: Flow<Bitmap> = snapshotsFlow

    override val cameraType: CameraType = CameraType.XDVR

    private var isStarted = false
    private var rendererJob: Job? = null
    private var renderer: SurfaceViewRenderer? = null

    /**
     * Runs every bitmap download on one thread, so concurrent updateSnapshotUrl calls decode one
     * after another.
     */
    private val singleThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    private val streamStateListener = XDVRStreamStateListener(deviceId = id, mqttClient = mqttClient)

    /**
     * A random value per instance; the fourth subscribed topic becomes "/camera/<id>/resp/<uuid>".
     */
    private val responseTopic = "resp/${UUID.randomUUID()}"
    /**
     * Incremented before each request, so the first request sends call id 1, the next 2, and so
     * on.
     */
    private val callId = AtomicInteger(0)

    private val pirUpdater = XDVRPIRManager(id, mqttClient, responseTopic, dispatcher)

    private val settingsManager = XDVRSettingsManager(mqttClient, dispatcher)

    internal val topics: List<String> = listOf(
        "/camera/$id/command",
        "/camera/$id/client_status",
        "/camera/$id/telemetry",
        "/camera/$id/$responseTopic"
    )

    init {
        // Launched in this scope, so a release() that comes before the subscription finishes
        // cancels it.
        subscribeToTopics()
    }

    override fun start() {
        // Stops a second start() from launching a duplicate collector; stop() clears the flag.
        if (!isStarted) {
            observeStreamState()
            isStarted = true
        }
    }

    private fun observeStreamState() {
        streamStateJob = launch {
            streamStateListener
                .observeStreamState()
                .filter { it.isOnline != null }
                .map { if (it.isOnline == true) CameraState.Online else CameraState.Offline }
                .catch { Log.e("cam", "stream state failed", it) }
                .collect { state ->
                    currentState = state
                    // currentState is written before the flow, so code reading currentState right
                    // after an emission sees the same value.
                    _cameraState.value = state
                }
        }
    }

    private fun subscribeToTopics() {
        launch {
            // A 5-second timeout from ensureMqttConnected is thrown inside retry, so the connect
            // wait and subscribe run again as one unit.
            retry {
                ensureMqttConnected()
                mqttClient.subscribeToTopics(topics)
            }
        }
    }

    fun updateSnapshotUrl(url: String) {
        launch {
            // A failed download yields null, which keeps the previous snapshot rather than
            // replacing it.
            createBitmapFromUrl(url)?.let { bitmap -> snapshotsFlow.value = bitmap }
        }
    }

    override fun createRenderer(context: Context): SurfaceView {
        // Only the newest renderer is kept; initWebRTC's collector reads this field on each track
        // emission, so it targets whichever renderer is current.
        renderer?.release()
        return SurfaceViewRenderer(context).apply {
            init(mediaManager.eglBaseContext, null)
            setEnableHardwareScaler(true)
            renderer = this
        }
    }

    override fun toggleMic(enable: Boolean) {
        currentSession?.toggleMic(enable)
    }

    override fun toggleAudio(enable: Boolean) {
        currentSession?.toggleAudio(enable)
    }

    override fun startRecordVideo(context: Context) {
        throw IllegalStateException("Not supported in XDVR")
    }

    override suspend fun getDeviceInfo(): CameraSettings {
        // Waits at most 15 seconds for the settings reply, then throws
        // TimeoutCancellationException.
        return withTimeout(15_000) {
            settingsManager.getSettings(
                cameraId = id,
                callid = callId.incrementAndGet(),
                responseTopic = responseTopic,
                cameraModel = modelName
            )
        }
    }

    override suspend fun bindVideoToRenderer() {
        initWebRTC()
    }

    /**
     * Keeps the renderer so a later bindVideoToRenderer can attach a new session to the same view;
     * releaseRenderer also frees it.
     */
    override suspend fun unbindVideoFromRenderer() {
        currentSession?.dispose()
        currentSession = null
        rendererJob?.cancel()
        Log.w("cam", "released current camera session and renderer")
    }

    override suspend fun releaseRenderer() {
        currentSession?.dispose()
        currentSession = null
        renderer?.release()
        renderer = null
        rendererJob?.cancel()
        Log.w("cam", "released current camera session and renderer")
    }

    override suspend fun keepalive(timeInSeconds: Int) {
        sendKeepAlive(timeInSeconds)
    }

    private suspend fun sendKeepAlive(duration: Int) {
        val keepAlive = KeepAliveModel(duration = duration.toString())
        val content = json.encodeToString(keepAlive)
        // encodeDefaults is on, so the JSON carries every KeepAliveModel field, with the duration
        // as a string, e.g. 30 becomes "30".
        mqttClient.sendMessage(Message("/camera/$id/command", content))
    }

    private suspend fun createBitmapFromUrl(url: String): Bitmap? =
        withContext(singleThread) {
            runCatching {
                // Any exception from a malformed URL or IO becomes null; decodeStream can also
                // return null for undecodable data.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }

    internal suspend fun ensureMqttConnected() {
        withTimeout(5_000) {
            // Suspends until the connection flow emits true; after 5 seconds it throws
            // TimeoutCancellationException.
            mqttClient.connectionListener.first { it }
        }
    }

    private suspend fun initWebRTC() {
        // The old session is disposed before it is replaced, so at most one session is held at a
        // time.
        currentSession?.dispose()
        val session = WebRtcSession("Android-${UUID.randomUUID()}", signallingProvider, mediaManager)
        currentSession = session

        // The microphone is switched off before init, so the session starts without sending audio
        // until toggleMic(true).
        session.toggleMic(isEnabled = false)
        session.init(id)

        // Fails with a timeout if no remote video sink appears within 10 seconds; currentSession
        // stays set, so the next bind or stop disposes it.
        withTimeout(10_000) { session.remoteVideoSinkFlow.first { it != null } }

        rendererJob?.cancel()
        // Runs in the session's own scope and attaches the current renderer to each non-null
        // track; null emissions and a missing renderer are skipped.
        rendererJob = session.launch {
            session.remoteVideoSinkFlow.collect { track ->
                renderer?.let { track?.addSink(it) }
            }
        }
    }

    // Suspends until the renderer delivers its next frame.
    private suspend fun getBitmap(): Bitmap = coroutineScope {
        // If no renderer exists, the continuation is never resumed and the call suspends until it
        // is cancelled.
        suspendCancellableCoroutine { cont ->
            renderer?.let { renderer ->
                val frameListener = object : EglRenderer.FrameListener {
                    override fun onFrame(frame: Bitmap) {
                        // The double isActive check avoids resuming after cancellation or after
                        // the frame has already been delivered.
                        if (isActive && cont.isActive) cont.resume(frame)
                    }
                }
                // Removes the listener on cancellation so the renderer does not keep a reference
                // to a dead continuation.
                cont.invokeOnCancellation { renderer.removeFrameListener(frameListener) }
                // A scale of 1f asks for the frame at full resolution.
                renderer.addFrameListener(frameListener, 1f)
            }
        }
    }

    override suspend fun saveScreenshot(context: Context) {
        // Suspends until the next rendered frame, then saves that frame under this camera's id.
        context.saveImage(id, getBitmap())
    }

    override suspend fun getSDCardsSettings(): SdCardSettings {
        throw IllegalStateException("Not supported")
    }

    override suspend fun formatSDCard() {
        throw IllegalStateException("Not supported")
    }

    override suspend fun getDateTimeSettings(): CameraDateTimeSettings {
        throw IllegalStateException("Not supported in XDVR")
    }

    override suspend fun setDateTimeSettings(
        settings: CameraDateTimeSettings,
    ) {
        throw IllegalStateException("Not supported in XDVR")
    }

    override suspend fun setPIRSensitivity(sensitivity: CameraPIRSensitivity) {
        // Each PIR update uses a fresh call id from the same counter as the settings reads.
        pirUpdater.updatePirSensitivity(sensitivity, callId.incrementAndGet())
    }

    override suspend fun changeWifi(currentSettings: CameraWifiSettings, scanResult: ScanResult, password: String) {
        throw IllegalStateException("Not supported in XDVR")
    }

    override suspend fun changePassword(newPassword: String) {
        throw IllegalStateException("Not supported in XDVR")
    }

    override suspend fun scanWifi(): List<ScanResult> {
        throw IllegalStateException("Not supported in XDVR")
    }

    override fun stop() {
        // The coroutine scope is not cancelled here, so start() can be called again later.
        isStarted = false

        currentSession?.dispose()
        currentSession = null

        renderer?.release()
        renderer = null
        rendererJob?.cancel()
    }

    override fun release() {
        job.cancel("Release camera: $id")
        // Uses mainScope because this scope's job was just cancelled and would not run a new
        // launch; the dispatcher moves the unsubscribe off the main thread.
        mainScope.launch(dispatcher) {
            mqttClient.unsubscribeFromTopics(topics)
        }
    }

    /**
     * Empty because startRecordVideo always throws, so there is no recording to stop.
     */
    override fun stopRecordVideo() {}

}
