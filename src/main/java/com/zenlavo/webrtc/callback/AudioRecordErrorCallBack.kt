/*
 * Logs each audio-record failure that JavaAudioDeviceModule reports to the debug log under the
 * "webrtc_audio" tag. It does not rethrow, retry or stop capture, and it holds no state.
 */
package com.zenlavo.webrtc.callback

import android.util.Log
import org.webrtc.audio.JavaAudioDeviceModule

class AudioRecordErrorCallBack : JavaAudioDeviceModule.AudioRecordErrorCallback {
  override fun onWebRtcAudioRecordInitError(errorMessage: String) {
    Log.d("webrtc_audio", "onWebRtcAudioRecordInitError : errorMessage = $errorMessage")
  }

  /**
   * Start errors also carry the module's error code, which is logged next to the message.
   */
  override fun onWebRtcAudioRecordStartError(
    errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
    errorMessage: String
  ) {
    Log.d(
      "webrtc_audio", "onWebRtcAudioRecordStartError : errorCode = $errorCode, errorMessage = $errorMessage"
    )
  }

  override fun onWebRtcAudioRecordError(errorMessage: String) {
    Log.d("webrtc_audio", "onWebRtcAudioRecordError : errorMessage = $errorMessage")
  }
}
