/*
 * Declares how a camera's peer-to-peer connection is driven: starting, stopping and rebooting it,
 * watching its state as a flow, and a one-shot reachability check that reports a single result.
 */
package com.zenlavo.smartcamera.usecase.pppp

import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.lowpower.PPPPState
import com.zenlavo.smartcamera.usecase.pppp.PPPPState as P2PCheckResult

import kotlinx.coroutines.flow.Flow

interface PPPPManager {
    suspend fun observePPPPState(camera: VStarCamera): Flow<PPPPState>
    /**
     * Starts a connection and waits for its outcome.
     */
    suspend fun p2PCheckCameraIsOnline(camera: VStarCamera): P2PCheckResult
    fun start(camera: VStarCamera)
    fun stop(cameraId: String)
    fun reboot(cameraId: String)
}
