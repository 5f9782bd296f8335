/*
 * Publishes the given bitmap as the camera's latest snapshot by overwriting the snapshot holder's
 * value.
 */
package com.zenlavo.smartcamera.vstar

import android.graphics.Bitmap

internal class LaunchSnapshotsSetter(private val vstarCam: VstarCamImpl, private val bitmap: Bitmap) {
    suspend fun run() {
        vstarCam.snapshotsFlow.value = bitmap
    }
}
