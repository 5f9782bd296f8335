package com.zenlavo.webrtc

import android.content.Context
import com.zenlavo.webrtc.callback.AudioRecordErrorCallBack
import com.zenlavo.webrtc.callback.AudioTrackErrorCallBack
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

/**
 * WebRTC objects shared by every camera session: the EGL context for renderers, one peer
 * connection factory (audio device errors are logged by the callbacks) and the phone's microphone
 * track, all made on first use.
 */
class MediaManager(private val context: Context) {

    /**
     * Created on first access. Renderers given eglBaseContext share this single context.
     */
    private val eglBase: EglBase by lazy { EglBase.create() }

    val eglBaseContext: EglBase.Context
        get() = eglBase.eglBaseContext

    private val factory: PeerConnectionFactory by lazy {
        // The audio device module is built only when the factory is first needed.
        val audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setAudioRecordErrorCallback(AudioRecordErrorCallBack())
            .setAudioTrackErrorCallback(AudioTrackErrorCallBack())
            .createAudioDeviceModule()
        PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .createPeerConnectionFactory()
    }

    /**
     * A single microphone track is shared by every session. Reading it builds the factory first.
     */
    val audioTrack: AudioTrack by lazy {
        factory.createAudioTrack(LOCAL_AUDIO_TRACK_ID, factory.createAudioSource(MediaConstraints()))
    }

    fun getPeerConnectionFactory(): PeerConnectionFactory = factory

    fun getRtcConfig(): PeerConnection.RTCConfiguration =
        PeerConnection.RTCConfiguration(emptyList()).apply {
            // Under Unified Plan, remote media arrives through onTrack with a transceiver, not
            // through onAddStream.
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

    private companion object {
        const val LOCAL_AUDIO_TRACK_ID = "phone_audio"
    }
}
