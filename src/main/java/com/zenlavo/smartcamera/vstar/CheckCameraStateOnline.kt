/*
 * Marks the camera online by writing Online straight into its camera-state holder.
 */
package com.zenlavo.smartcamera.vstar

import com.zenlavo.smartcamera.usecase.lowpower.CameraState

internal class CheckCameraStateOnline(private val vstarCam: VstarCamImpl) {
    operator fun invoke() {
        vstarCam._cameraState.value = CameraState.Online
    }
}
