/*
 * Plays an SD-card recording from a camera through the native playback bridge. play registers a
 * callback that queues audio frames into a buffer read by the audio player and emits video frames
 * as SdRecordVideoFrame values on a shared flow. pause, resume and stop drive native video and
 * audio together and follow play. Total memory is read once from /proc/meminfo and cached, and
 * with the OS level it sets flags passed to the native playback start.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import android.os.Build

import com.zenlavo.smartcamera.CameraSDK
import com.zenlavo.smartcamera.VStarCameraManager

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import vstc2.nativecaller.NativeCaller

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.model.SdRecordVideoFrame
import com.zenlavo.smartcamera.usecase.audio.AudioPlayerLeg as AudioPlayer
import com.zenlavo.smartcamera.usecase.audio.CustomBuffer
import com.zenlavo.smartcamera.usecase.audio.CustomBufferData
import com.zenlavo.smartcamera.usecase.audio.CustomBufferHead

class CameraSdRecordPlaybackManager(
    private val cameraId: String
) {

    /**
     * Only callbacks of this data type are handled; among them frame type 6 is audio and every
     * other frame type is video.
     */
    private val dataTypeH264 = 1
    private val frameTypeAudio = 6
    private val audioBufferStartCode = 0xFF00FF

    private var lastTime = System.currentTimeMillis()
    private var deltaTime: Long = 0
    /**
     * Cached total memory, 0 until read or if reading fails; /proc/meminfo gives kB, so dividing
     * by a million yields roughly gigabytes.
     */
    private var memorySizeTotal = 0f

    private var audioBuffer = CustomBuffer()
    private var audioPlayer = AudioPlayer(audioBuffer)

    /**
     * No replay and one extra slot with DROP_OLDEST, so tryEmit never fails or blocks; frames
     * emitted while nothing collects are lost and a slow collector skips to newer frames.
     */
    private val videoObserver = MutableSharedFlow<SdRecordVideoFrame>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val sharedVideoObserver: SharedFlow<SdRecordVideoFrame> = videoObserver.asSharedFlow()

    init {
        getPhoneTotalMemory()
    }

    /**
     * Each call replaces the bridge callback and returns the same shared flow, so collectors from
     * an earlier call keep receiving frames.
     */
    fun play(sdRecord: VStarCameraManager.SdRecord, cacheDirPath: String): Flow<SdRecordVideoFrame> {
        CameraSDK.getBridgeServiceInstance().setPlayBackInterface { frameBytes, dataType, length, width, height, time, frameType, reserved, pos, cachePos ->
            if (dataType == dataTypeH264) {
                if (frameType == frameTypeAudio) handleAudioFrame(frameBytes, length)
                else handleH264Frame(pos, cachePos, time, frameBytes, width, height)
            }
        }

        startVideo(cameraId, sdRecord, cacheDirPath)
        startAudio()

        return sharedVideoObserver
    }

    private fun handleAudioFrame(frameBytes: ByteArray, length: Int) {
        // Audio arriving while the player is stopped, for example during pause, is dropped instead
        // of queued.
        if (!audioPlayer.isAudioPlaying()) return
        addAudioData(frameBytes, length)
    }

    private fun handleH264Frame(pos: Float, cachePos: Float, time: Int, frameBytes: ByteArray, width: Int, height: Int) {
        // Positions are fractions scaled to 0..10000, e.g. pos 0.4567 gives 4567.
        val playingProgress = (pos * 10000).toInt()
        val cachingProgress = (cachePos * 10000).toInt()
        // && binds tighter than ||, so this is true when pos is 1 or when pos, cachePos and time
        // are all zero.
        val isLastFrame = pos == 1f || pos == 0f && cachePos == 0f && time == 0
        deltaTime = System.currentTimeMillis() - lastTime
        // Throttle frames that arrive too close to each other
        if (deltaTime < 30) runCatching { Thread.sleep(50) }
        // Stamped after any sleep: frames 10 ms apart give deltaTime 10, the thread sleeps 50 ms,
        // and the next delta counts from after the sleep.
        lastTime = System.currentTimeMillis()

        videoObserver.tryEmit(
            SdRecordVideoFrame(
                playingProgress = playingProgress,
                cachingProgress = cachingProgress,
                frameBytes = frameBytes,
                width = width,
                height = height,
                isLastFrame = isLastFrame
            )
        )
    }

    /**
     * Audio is stopped and its buffer cleared rather than paused, so resume restarts it empty.
     */
    fun pause() {
        pauseVideo()
        stopAudio()
    }

    fun resume() {
        resumeVideo()
        startAudio()
    }

    fun stop() {
        stopVideo()
        stopAudio()
    }

    private fun startVideo(cameraId: String, sdRecord: VStarCameraManager.SdRecord, cacheDirPath: String) {
        NativeCaller.StartPlayBack(
            cameraId, sdRecord.name, 0, sdRecord.size, cacheDirPath,
            getPhoneSDKIntForPlayBack(), getPhoneMemoryForPlayBack()
        )
    }

    private fun pauseVideo() {
        NativeCaller.PausePlayBack(cameraId, 0)
    }

    private fun resumeVideo() {
        NativeCaller.PausePlayBack(cameraId, 1)
    }

    private fun stopVideo() {
        NativeCaller.StopPlayBack(cameraId)
    }

    private fun startAudio() {
        audioBuffer.ClearAll()
        audioPlayer.AudioPlayStart()
    }

    private fun stopAudio() {
        audioPlayer.AudioPlayStop()
        audioBuffer.ClearAll()
    }

    private fun addAudioData(videoBytes: ByteArray, len: Int) {
        val pbrh = CustomBufferHead()
        val pbrd = CustomBufferData()

        pbrh.apply {
            length = len
            startcode = audioBufferStartCode
        }

        pbrd.apply {
            head = pbrh
            data = videoBytes
        }

        audioBuffer.addData(pbrd)
    }

    // Xiaomi devices are reported to the native player as SDK 24
    private fun getPhoneSDKIntForPlayBack(): Int {
        // Devices passing the brand check report a fixed level of 24; all others report their real
        // level.
        return if (Build.BRAND.lowercase(Locale.getDefault()).contains("xiaomi")) 24
        else Build.VERSION.SDK_INT
    }

    private fun getPhoneMemoryForPlayBack(): Int {
        // E.g. 3.9 on API 26 gives 1; 2.0, a failed read (0), or API 22 gives 0.
        return if (getPhoneTotalMemory() >= 2.8 && Build.VERSION.SDK_INT >= 23) 1 else 0
    }

    private fun getPhoneTotalMemory(): Float {
        if (memorySizeTotal != 0f) return memorySizeTotal

        try {
            val fileReader = FileReader("/proc/meminfo")
            val bufferedReader = BufferedReader(fileReader, 8192)
            // The first line is MemTotal: N kB; splitting on whitespace puts N at index 1, e.g.
            // 3900000 becomes 3.9.
            val memReadLine = bufferedReader.readLine()
            val memoryArray = memReadLine
                .split("\\s+".toRegex())
                .toTypedArray()
            memorySizeTotal = (memoryArray[1].toInt() / 1000.0 / 1000.0).toFloat()
            bufferedReader.close()
        } catch (ignored: IOException) {
        }
        return memorySizeTotal
    }

}
