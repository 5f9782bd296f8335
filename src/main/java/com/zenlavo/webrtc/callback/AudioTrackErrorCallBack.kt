/*
 * Logs each audio-track playback failure that JavaAudioDeviceModule reports to the debug log under
 * the "webrtc_audio" tag. It does not rethrow, retry or stop playback, and it holds no state.
 */
package com.zenlavo.webrtc.callback

import android.util.Log
import org.webrtc.audio.JavaAudioDeviceModule

class AudioTrackErrorCallBack : JavaAudioDeviceModule.AudioTrackErrorCallback {
  override fun onWebRtcAudioTrackInitError(errorMessage: String) {
    Log.d("webrtc_audio", "onWebRtcAudioTrackInitError : errorMessage = $errorMessage")
  }

  /**
   * Start errors also carry the module's error code, which is logged next to the message.
   */
  override fun onWebRtcAudioTrackStartError(
    errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
    errorMessage: String
  ) {
    Log.d(
      "webrtc_audio",
      "onWebRtcAudioTrackStartError : errorCode = $errorCode, errorMessage = $errorMessage"
    )
  }

  override fun onWebRtcAudioTrackError(errorMessage: String) {
    Log.d("webrtc_audio", "onWebRtcAudioTrackError : errorMessage = $errorMessage")
  }
}
