/*
 * Declares the camera SD card operations; reading settings and toggling auto recording suspend,
 * but formatting does not.
 */
package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.new_.VStarCamera

interface SdCardManager {
    suspend fun getSettings(camera: VStarCamera): SdCardSettings
    fun formatSDCard(camera: VStarCamera)
    suspend fun enableAutoRecording(isEnabled: Boolean, camera: VStarCamera)
}
