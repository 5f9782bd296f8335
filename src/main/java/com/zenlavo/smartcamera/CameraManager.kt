/*
 * Contract for managing a set of cameras: setDevices supplies their details, startAll and stopAll
 * control them, and per-id flows publish snapshots and state. Where getCamera may return null,
 * awaitCamera suspends to return a camera for the id.
 */
package com.zenlavo.smartcamera

import android.graphics.Bitmap
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraDetails
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import kotlinx.coroutines.flow.Flow

interface CameraManager {
    fun startAll()
    fun stopAll()
    fun getCamera(id: String): MediaCamera?
    suspend fun wakeUpCameras(gwUid: String, cameraUid: List<String> = emptyList())
    fun setDevices(devices: List<CameraDetails>)
    val cameraSnapshots: Map<String, Flow<Bitmap>>
    val currentCameraState: Map<String, Flow<CameraState>>

    fun initialSetup(device: MediaCamera)

    suspend fun awaitCamera(id: String): MediaCamera
}
