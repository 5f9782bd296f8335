/*
 * Keeps a set of running media cameras in step with the camera details list passed to setDevices,
 * and publishes that set to waiting callers. Each setDevices call compares the list with the
 * details kept by id: it creates and starts cameras for unseen ids, pushes a changed snapshot URL
 * into existing XDVR cameras, and stops and drops ids that are missing. It then emits the current
 * cameras to a replaying shared flow, which awaitCamera reads. The camera map and the details map
 * are kept under the same ids, so removal clears both.
 */
package com.zenlavo.smartcamera

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.zenlavo.iotcameraapi.provider.CameraProvider
import com.zenlavo.iotcameraapi.provider.IotCameraProvider
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.factory.MediaCameraFactory
import com.zenlavo.smartcamera.model.CameraDetails
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.xdvr.XDVRCamera
import com.zenlavo.webrtc.MediaManager
import com.zenlavo.xdvrapi.DVRSignallingProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable

/**
 * Coroutines started by this manager run on the given dispatcher under one shared parent Job.
 */
class VStarCameraManager(
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val mqttClient: MqttClient,
    networkDetailsProvider: NetworkDetailsProvider
) :
    CameraManager, CoroutineScope by CoroutineScope(Job() + dispatcher) {
    /**
     * Built only on first use, which is when the first new device is turned into a camera.
     */
    private val mediaManager by lazy {
        MediaManager(context)
    }
    private val signallingProvider = DVRSignallingProvider(networkDetailsProvider)
    private val cameraProvider: CameraProvider = IotCameraProvider(networkDetailsProvider)

    private val snapshotsFlows = mutableMapOf<String, MutableStateFlow<Bitmap>>()
    private val statusFlows = mutableMapOf<String, MutableStateFlow<CameraState>>()
    /**
     * These expose the same map objects as the private fields, so any entry put in the private
     * maps is visible here as a read-only flow.
     */
    override val currentCameraState: Map<String, Flow<CameraState>> = statusFlows
    override val cameraSnapshots: Map<String, Flow<Bitmap>> = snapshotsFlows

    private val currentDevices = mutableMapOf<String, MediaCamera>()
    private val cameraDetailsById = mutableMapOf<String, CameraDetails>()
    /**
     * With replay 1 a late collector still receives the latest list, and DROP_OLDEST means tryEmit
     * never fails for lack of buffer space.
     */
    private val cameraObserver =
        MutableSharedFlow<List<MediaCamera>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun getCamera(id: String): MediaCamera? {
        return currentDevices[id]
    }

    override suspend fun awaitCamera(id: String): MediaCamera {
        // If no emitted list holds the id within 15000 ms, withTimeout throws a
        // TimeoutCancellationException to the caller.
        return withTimeout(15000){
            // An emitted list that lacks the id is skipped, so the wait continues until a later
            // list contains it.
            cameraObserver.mapNotNull { camera ->
                camera.firstOrNull { it.id == id }
            }.first()
        }

    }

    override suspend fun wakeUpCameras(gwUid: String, cameraUid: List<String>) {
        cameraProvider.wakeUpCameras(gwUid, cameraUid)
    }


    /**
     * The order matters: new ids are stored first, so handleUpdatedDevices compares them with
     * themselves and skips them. For example, with cameras a and b and a list of b and c, c is
     * created, b is compared, a is stopped, and the list b, c is emitted.
     */
    override fun setDevices(devices: List<CameraDetails>) {
        Log.w("cam", "set devices called: $devices")
        handleNewDevices(devices)
        handleUpdatedDevices(devices)
        handleRemovedDevices(devices)
        cameraObserver.tryEmit(currentDevices.values.toList())
    }

    private fun handleNewDevices(devices: List<CameraDetails>) {
        val newDevices = devices.filter { newDevice ->
            !cameraDetailsById.keys.contains(newDevice.id)
        }
        Log.w("cam", "new devices: $newDevices")
        if (newDevices.isNotEmpty()) {
            val cameras = newDevices.map { newDevice ->
                MediaCameraFactory.create(mediaManager, signallingProvider, newDevice,mqttClient)
            }
            cameras.forEach { camera ->
                camera.start()
                currentDevices[camera.id] = camera

            }
            newDevices.forEach { camera ->
                cameraDetailsById[camera.id] = camera
            }
        }
    }

    private fun handleUpdatedDevices(devices: List<CameraDetails>) {
        // Only ids already known and whose details differ by equals count as updated; unknown ids
        // give null and fail the true check.
        val updatedDevices =
            devices.filter { camera -> cameraDetailsById[camera.id]?.let { it != camera } == true }


        Log.w("cam", "updated devices: $updatedDevices")
        updatedDevices.forEach { updatedDevice ->
            currentDevices[updatedDevice.id]?.let {
                updateMediaCamera(it, updatedDevice)
            }
        }

    }

    private fun handleRemovedDevices(devices: List<CameraDetails>) {
        // An empty device list stops and removes every camera.
        val removedCameras = currentDevices.filter { entry ->
            !devices.any { camera -> camera.id == entry.key }
        }
        removedCameras.values.forEach {
            it.stop()
        }

        Log.w("cam", "removed devices: ${removedCameras.values}")

        removedCameras.keys.forEach {
            currentDevices.remove(it)
            cameraDetailsById.remove(it)
        }
    }

    /**
     * Only an XDVR camera with a non-null snapshot URL is changed; any other field that differs is
     * not applied to the camera.
     */
    private fun updateMediaCamera(mediaCamera: MediaCamera, cameraDetails: CameraDetails) {
        val snapshotUrl = cameraDetails.snapshotUrl
        if (mediaCamera is XDVRCamera && snapshotUrl != null) {
            mediaCamera.updateSnapshotUrl(snapshotUrl)
        }
    }

    override fun startAll() {
        currentDevices.values.forEach { camera ->
            camera.start()
        }
    }

    override fun stopAll() {
        currentDevices.values.forEach { camera ->
            camera.stop()
        }
        launch {
            coroutineContext.job.cancelChildren()
        }
    }

    override fun initialSetup(device: MediaCamera) {

    }

    /**
     * Marked for kotlinx.serialization, which generates a serializer for the name and size fields.
     */
    @Serializable
    data class SdRecord(
        val name: String,
        val size: Int
    )

}
