/*
 * Declares three suspend operations for saving camera output: recording to the camera's SD card,
 * recording video locally, and saving a screenshot.
 */
package com.zenlavo.smartcamera.usecase.savedata

import android.content.Context
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.video.VideoManager

interface FileManager {
    suspend fun recordToSdCard(camera: VStarCamera)
    suspend fun recordVideo(deviceId: String, context: Context)
    suspend fun saveScreenshot(
        deviceId: String,
        videoManager: VideoManager,
        context: Context
    )
}
