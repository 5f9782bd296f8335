/*
 * Reports the camera as alive only when the given state is Online; every other state gives false.
 */
package com.zenlavo.smartcamera.vstar

import com.zenlavo.smartcamera.usecase.lowpower.CameraState

internal class EnsureIsAliveCheck {
    suspend operator fun invoke(state: CameraState): Boolean {
        return state == CameraState.Online
    }
}
