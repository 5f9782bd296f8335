/*
 * Groups a SmartCamera with two callbacks: one for CameraState changes and one for received
 * snapshot bitmaps.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera

import android.graphics.Bitmap
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.smartcamera.usecase.lowpower.CameraState

data class CameraSubscriber(
    val camera: SmartCamera,
    val onConnectionChanged: (state: CameraState) -> Unit,
    val onSnapshotReceived: (bitmap: Bitmap) -> Unit
)
