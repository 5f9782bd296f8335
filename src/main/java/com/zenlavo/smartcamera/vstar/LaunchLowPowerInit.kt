/*
 * Starts low-power handling for this camera, keyed by the camera's id.
 */
package com.zenlavo.smartcamera.vstar

internal class LaunchLowPowerInit(private val vstarCam: VstarCamImpl) {
    suspend fun run() {
        vstarCam.lowPowerManager.initLowPower(vstarCam.id)
    }
}
