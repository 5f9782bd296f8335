/*
 * Binds one camera row in the device list. Each bind builds a fresh CameraSubscriber that writes
 * connection status text and snapshot bitmaps into this row, then hands it to onCreateCameraItem.
 * unbind passes the same subscriber to onDestroyCameraItem and clears the image. Bind must come
 * before unbind, because the subscriber and the camera are lateinit.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.databinding.ItemCameraPictureBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.smarthome.camera.CameraSubscriber
import zenlavo.com.smarthomeapp.screen.smarthome.camera.toStringId

class CameraVideoStreamHolder(
    private val onCreateCameraItem: (CameraSubscriber) -> Unit,
    private val onDestroyCameraItem: (CameraSubscriber) -> Unit,
    private val onDeviceClick: (SmartDevice) -> Unit,
    private val onLongDeviceClick: (SmartDevice) -> Unit,
    private val binding: ItemCameraPictureBinding
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var smartCamera: SmartCamera
    private lateinit var cameraSubscriber: CameraSubscriber

    fun bind(cameraItem: DeviceListItem.CameraItem) {
        smartCamera = cameraItem.device
        cameraSubscriber = CameraSubscriber(
            camera = smartCamera,
            onConnectionChanged = { connectionState ->
                if (cameraSubscriber.camera.id == smartCamera.id) {
                    binding.tvConnectionStatus.text = getString(connectionState.toStringId())
                }
            },
            onSnapshotReceived = { snapshot ->
                binding.snapshotIv.setImageBitmap(snapshot)
            }
        )
        onCreateCameraItem(cameraSubscriber)
        binding.root.setOnClickListener {
            onDeviceClick(cameraItem.device)
        }
        binding.root.setOnLongClickListener {
            onLongDeviceClick(cameraItem.device)
            // Returning true consumes the long press, so the ordinary click listener does not fire
            // as well.
            true
        }
    }

    fun unbind() {
        onDestroyCameraItem(cameraSubscriber)
        // Clearing the bitmap stops a recycled row from showing the previous camera's last
        // snapshot.
        binding.snapshotIv.setImageBitmap(null)
    }
}
