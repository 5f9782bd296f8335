/*
 * Declares suspending gateway and camera operations, where each camera is addressed by its uid
 * together with a gateway uid.
 */
package com.zenlavo.iotcameraapi.api

import com.zenlavo.iotcameraapi.model.Camera
import com.zenlavo.iotcameraapi.model.Gateway

interface CameraApi {

    suspend fun getGateways(): List<Gateway>

    /**
     * gwUid defaults to null, so callers may omit it.
     */
    suspend fun getCameras(gwUid: String? = null): List<Camera>

    /**
     * cameraUids defaults to an empty list when omitted.
     */
    suspend fun wakeUpCameras(gwUid: String, cameraUids: List<String> = emptyList())

    suspend fun addCamera(uid: String, gwUid: String)

    suspend fun removeCamera(uid: String, gwUid: String)
}
