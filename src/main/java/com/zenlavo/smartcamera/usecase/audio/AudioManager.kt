/*
 * Links a VStar camera's sound with the phone. Camera audio arrives through BridgeService's play
 * callback and is queued in AudioPlayerImpl, which plays it. Microphone audio from
 * AudioRecorderImpl is sent with NativeCaller's talk calls. audioManager wires one bridge, player
 * and recorder together, and each playAudio(true) needs a later playAudio(false) to detach the
 * callback.
 */
package com.zenlavo.smartcamera.usecase.audio

import com.zenlavo.smartcamera.audio.AudioBuffer
import com.zenlavo.smartcamera.audio.AudioPlayer
import com.zenlavo.smartcamera.audio.AudioRecorder
import com.zenlavo.smartcamera.audio.BufferData
import com.zenlavo.smartcamera.audio.BufferHead
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.awaitCancellation
import vstc2.nativecaller.NativeCaller

/**
 * Sound between phone and VStar camera: playAudio plays the camera's sound on the phone,
 * talkToCamera sends the phone's microphone to the camera until its coroutine is cancelled.
 */
interface AudioManager {
    suspend fun talkToCamera(cameraId: String)
    fun playAudio(play: Boolean, cameraId: String)
}

/**
 * Plays 8 kHz mono PCM frames queued with [write].
 */
class AudioPlayerImpl {
    private val buffer = AudioBuffer()
    private val player = AudioPlayer(buffer)

    fun write(pcm: ByteArray, length: Int) {
        // copyOf(length) queues a separate array of exactly length bytes, so later writes into pcm
        // leave the queued frame unchanged.
        buffer.addData(BufferData(BufferHead(BufferHead.DEFAULT_AUDIO_BUFFER_START_CODE, length), pcm.copyOf(length)))
    }

    fun start() = player.startPlaying()

    /**
     * Clearing after stopping drops frames never played, so the next start doesn't begin with old
     * sound.
     */
    fun stop() {
        player.stopPlaying()
        buffer.clearData()
    }
}

/**
 * Records 8 kHz mono PCM from the microphone and hands each chunk to the sink given to [start].
 */
class AudioRecorderImpl {
    /**
     * No-op until start sets the real sink, so recorder callbacks before that are dropped.
     */
    private var sink: (ByteArray, Int) -> Unit = { _, _ -> }
    private val recorder = AudioRecorder(object : AudioRecorder.AudioRecordResult {
        override fun audioRecordData(data: ByteArray, length: Int) = sink(data, length)
    })

    fun start(sink: (ByteArray, Int) -> Unit) {
        this.sink = sink
        recorder.startRecord()
    }

    fun stop() {
        recorder.stopRecord()
        recorder.releaseRecorder()
    }
}

fun audioManager(
    bridgeService: BridgeService,
    audioPlayer: AudioPlayerImpl,
    audioRecorder: AudioRecorderImpl,
): AudioManager = object : AudioManager {

    private val playCallback = object : BridgeService.PlayInterface {
        override fun callBackAudioData(pcm: ByteArray, len: Int) = audioPlayer.write(pcm, len)
        override fun callBackVideoData(did: String, videobuf: ByteArray, h264Data: Int, len: Int, width: Int, height: Int) {}
        override fun callBackH264Data(h264: ByteArray, type: Int, size: Int) {}
        override fun callBackMessageNotify(did: String?, msgType: Int, param: Int) {}
        override fun callBackCameraParamNotify(
            did: String, resolution: Int, brightness: Int, contrast: Int, hue: Int, saturation: Int, flip: Int, mode: Int
        ) {}
    }

    override suspend fun talkToCamera(cameraId: String) {
        NativeCaller.PPPPStartTalk(cameraId)
        // The talk session opens before recording starts, and each chunk is trimmed to its length
        // before sending.
        audioRecorder.start { data, length -> NativeCaller.PPPPTalkAudioData(cameraId, data.copyOf(length), length) }
        try {
            // Suspends until cancelled. The finally block then stops the recorder before closing
            // the talk session, so no chunk is sent after PPPPStopTalk.
            awaitCancellation()
        } finally {
            audioRecorder.stop()
            NativeCaller.PPPPStopTalk(cameraId)
        }
    }

    override fun playAudio(play: Boolean, cameraId: String) {
        if (play) {
            // Registering before PPPPStartAudio lets the first frames reach the player. Stopping
            // runs the same steps in reverse.
            bridgeService.addPlayInterface(playCallback)
            audioPlayer.start()
            NativeCaller.PPPPStartAudio(cameraId)
        } else {
            NativeCaller.PPPPStopAudio(cameraId)
            audioPlayer.stop()
            bridgeService.removePlayInterface(playCallback)
        }
    }
}
