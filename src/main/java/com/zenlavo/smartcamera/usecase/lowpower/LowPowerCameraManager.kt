/*
 * Contract for watching, waking, sleeping and initializing a low-power camera by id; the default
 * keep-online value is 180.
 */
package com.zenlavo.smartcamera.usecase.lowpower

import kotlinx.coroutines.flow.Flow

interface LowPowerCameraManager {

    suspend fun observeLowPowerState(cameraId : String): Flow<LowPowerState>

    suspend fun wakeUpCamera(
        cameraId: String,
        keepOnlineInSeconds: Int = 15 * 12
    )

    fun sleepCamera(
        cameraId: String
    )

    suspend fun initLowPower(cameraId: String)
}
