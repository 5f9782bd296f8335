/*
 * Starts and stops a camera's live video and exposes its frames as a flow or a single snapshot.
 */
package com.zenlavo.smartcamera.usecase.video

import com.zenlavo.smartcamera.usecase.pppp.VideoData
import kotlinx.coroutines.flow.Flow

interface VideoManager {

    fun startVideo()

    fun stopVideo()

    fun observeVideo(): Flow<VideoData>

    suspend fun getSnapshot(): VideoData
}
