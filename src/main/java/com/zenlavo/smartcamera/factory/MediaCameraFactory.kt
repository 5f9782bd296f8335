/*
 * Builds the MediaCamera implementation for a camera from its stored details, choosing the type
 * only by the length of the id string. Only the XDVR branch receives the media manager, the
 * signalling provider and the MQTT client.
 */
package com.zenlavo.smartcamera.factory

import com.zenlavo.mqtt.MqttClient
import com.zenlavo.smartcamera.base.MediaCamera
import com.zenlavo.smartcamera.model.CameraDetails
import com.zenlavo.smartcamera.model.toCameraModel
import com.zenlavo.smartcamera.vstar.VstarCamImpl
import com.zenlavo.smartcamera.xdvr.XDVRCamera
import com.zenlavo.webrtc.MediaManager
import com.zenlavo.xdvrapi.SignallingProvider

object MediaCameraFactory {
    fun create(mediaManager: MediaManager,
               signallingProvider: SignallingProvider,
               cameraDetails: CameraDetails,
               mqttClient: MqttClient): MediaCamera {
        // An id of exactly 13 characters selects VstarCamImpl. Any other length, including an
        // empty id, falls through to XDVRCamera.
        return when (cameraDetails.id.length) {
            13 -> VstarCamImpl(cameraDetails.id, "admin", cameraDetails.password, cameraDetails.batteryLevel, cameraDetails.modelName.toCameraModel())
            else -> XDVRCamera(cameraDetails.id, mediaManager, signallingProvider, mqttClient, cameraDetails.isOnline, cameraDetails.batteryLevel, cameraDetails.modelName.toCameraModel()).apply {
                // updateSnapshotUrl is called only when a snapshot URL is present.
                cameraDetails.snapshotUrl?.let {
                    updateSnapshotUrl(it)
                }
            }
        }
    }
}
