package zenlavo.com.smarthomeapp.screen.smarthome.camera

import androidx.annotation.StringRes
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraDetails
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import zenlavo.com.smarthomeapp.R

/**
 * Converts a [CameraState] instance to a string id.
 */
@StringRes
fun CameraState.toStringId(): Int {
  // The when has no else branch, so adding a CameraState value needs a mapping here before this
  // compiles.
  return when (this) {
    CameraState.Idle -> R.string.idle
    CameraState.Offline -> R.string.offline
    CameraState.Online -> R.string.online
    // Sleep maps to title_sleep rather than a plain sleep string.
    CameraState.Sleep -> R.string.title_sleep
    CameraState.Unknown -> R.string.unknown
    // A streaming camera is online; a failed stream leaves it offline.
    CameraState.Streaming -> R.string.online
    is CameraState.StreamingCrash -> R.string.offline
  }
}

/**
 * Converts a [SmartCamera] instance to the more generic [CameraDetails].
 */
fun SmartCamera.toCameraDetails() = CameraDetails(id, password, snapshotUrl, isOnline, cameraBatteryLevel, modelName)

/**
 * @return a default ntp server to use.
 */
fun MediaCamera.defaultNtpServer() = "time.nist.gov"
