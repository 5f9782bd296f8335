/*
 * Turns each low-power state it collects into actions on the camera's P2P manager and recorded
 * state. Online starts P2P, Sleep stops P2P and asks for a wake-up, and Offline only records the
 * state.
 */
package com.zenlavo.smartcamera.vstar

import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.usecase.lowpower.LowPowerState

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchLowPowerCollector(private val vstarCam: VstarCamImpl) : FlowCollector<LowPowerState> {

    override suspend fun emit(value: LowPowerState) {
        when (value) {
            LowPowerState.Online -> {
                vstarCam.ppppManager.start(vstarCam)
            }
            LowPowerState.Sleep -> {
                vstarCam.ppppManager.stop(vstarCam.id)
                vstarCam.lowPowerManager.wakeUpCamera(vstarCam.id)
                // Sleep is written both to the observable holder and through setCurrentState, as
                // Offline is below, so both places show the same state.
                vstarCam._cameraState.value = CameraState.Sleep
                vstarCam.setCurrentState(CameraState.Sleep)
            }
            LowPowerState.Offline -> {
                vstarCam._cameraState.value = CameraState.Offline
                vstarCam.setCurrentState(CameraState.Offline)
            }

            else -> {}
        }
    }
}
