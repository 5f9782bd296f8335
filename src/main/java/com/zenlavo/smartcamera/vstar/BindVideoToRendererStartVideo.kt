/*
 * Wraps one suspending call that starts the camera's video stream.
 */
package com.zenlavo.smartcamera.vstar

internal class BindVideoToRendererStartVideo(private val vstarCam: VstarCamImpl) {
    suspend fun run() {
        vstarCam.startVideoStream()
    }
}
