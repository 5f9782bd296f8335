/*
 * Declares snapshot access for a camera, as either a one-shot suspending fetch or a continuous
 * bitmap stream.
 */
package com.zenlavo.smartcamera.usecase

import android.graphics.Bitmap
import com.zenlavo.smartcamera.new_.VStarCamera
import kotlinx.coroutines.flow.Flow

interface SnapshotManager {
    suspend fun getSnapshot(camera: VStarCamera): Bitmap
    fun snapshotsFlow(camera: VStarCamera): Flow<Bitmap>
}
