package com.zenlavo.iotcameraapi.provider

/**
 * Camera calls of the IoT cloud used by the camera registry.
 */
interface CameraProvider {
    /**
     * cameraUids may be empty; the request is still sent.
     */
    suspend fun wakeUpCameras(gwUid: String, cameraUids: List<String>)
}
