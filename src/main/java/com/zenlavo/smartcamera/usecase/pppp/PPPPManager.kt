package com.zenlavo.smartcamera.usecase.pppp

import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.lowpower.PPPPState

import kotlinx.coroutines.flow.Flow

/**
 * Contract for the peer-to-peer connection of one camera: start and stop it, reboot the device,
 * and watch its state.
 */
interface PPPPManager {
    suspend fun observePPPPState(camera: VStarCamera): Flow<PPPPState>
    fun start(camera: VStarCamera)
    fun stop(cameraId: String)
    fun reboot(cameraId: String)
}
