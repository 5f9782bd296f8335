/*
 * Turns each P2P connection state it collects into a recorded camera state, and restarts the
 * connection after any loss. Online records Online. Offline and each error state record Offline,
 * stop the manager, wait, then start it again. Because emit suspends during the wait, this
 * collector handles no further state until the restart call is made.
 */
package com.zenlavo.smartcamera.vstar

import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.usecase.lowpower.PPPPState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchP2PCollector(private val vstarCam: VstarCamImpl) : FlowCollector<PPPPState> {
    override suspend fun emit(value: PPPPState) {
        when (value) {
            PPPPState.Online -> {
                vstarCam._cameraState.value = CameraState.Online
                vstarCam.setCurrentState(CameraState.Online)
            }
            PPPPState.Offline -> {
                vstarCam._cameraState.value = CameraState.Offline
                vstarCam.setCurrentState(CameraState.Offline)
                vstarCam.ppppManager.stop(vstarCam.id)
                // Plain Offline retries after 1000 ms, a shorter wait than the 8000 ms used for
                // the error states below.
                delay(1000)
                vstarCam.ppppManager.start(vstarCam)
            }
            PPPPState.ConnectionError,
            PPPPState.InvalidId,
            PPPPState.Timeout,
            PPPPState.ConnectionFail,
            PPPPState.Disconnected -> {
                vstarCam._cameraState.value = CameraState.Offline
                vstarCam.setCurrentState(CameraState.Offline)
                // The old session is stopped before the wait, so the 8000 ms back-off runs with no
                // connection open.
                vstarCam.ppppManager.stop(vstarCam.id)
                delay(8000)
                vstarCam.ppppManager.start(vstarCam)
            }
            else -> {}
        }
    }
}
