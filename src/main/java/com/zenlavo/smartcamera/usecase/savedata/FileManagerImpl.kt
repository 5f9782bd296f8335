/*
 * Drives camera recording and snapshots through NativeCaller. Both recording methods start
 * recording, attach a handler to the calling coroutine's job that stops it, then suspend, so a
 * caller ends recording by cancelling that coroutine. Screenshots convert the video manager's
 * current YUV frame to RGB565 and save it as a bitmap.
 */
package com.zenlavo.smartcamera.usecase.savedata

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.video.VideoManager
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import vstc2.nativecaller.NativeCaller

class FileManagerImpl(): FileManager {

    override suspend fun recordToSdCard(camera: VStarCamera) {
        // Both messages take the camera's username and password twice, filling the four
        // placeholders in each template.
        val startMsg = String.format(
            startRecordSdCardMsg,
            camera.username,
            camera.password,
            camera.username,
            camera.password
        )
        val stopMsg = String.format(
            stopRecordSdCardMsg,
            camera.username,
            camera.password,
            camera.username,
            camera.password
        )
        NativeCaller.TransferMessage(camera.id, startMsg, 1)
        // Completion handlers fire on cancellation too, and awaitCancellation below never returns
        // normally, so cancelling the caller sends the stop message.
        currentCoroutineContext().job.invokeOnCompletion {
            Log.d("camera", "release sd record called")
            NativeCaller.TransferMessage(camera.id, stopMsg, 1)
        }
        awaitCancellation()

    }

    override suspend fun recordVideo(deviceId: String, context: Context) {
        val fileName = context.getNewVideoPath(deviceId)
        currentCoroutineContext().job.invokeOnCompletion {
            // Stops local recording with an empty path and flag 0, then publishes the file: a
            // media scan before Android Q, a save to the public folder from Q on.
            NativeCaller.RecordLocal(deviceId, "", 0)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.scanMedia(fileName)
            } else {
                context.saveVideoToPublicFolder(File(fileName), "Camera")
            }
        }
        NativeCaller.RecordLocal(deviceId, fileName, 1)
        awaitCancellation()
    }

    override suspend fun saveScreenshot(
        deviceId: String,
        videoManager: VideoManager,
        context: Context
    ) {
        val snapshot = videoManager.getSnapshot()
        // RGB565 takes two bytes per pixel, so a 640x480 frame needs 614400 bytes.
        val rgbBuffer = ByteArray(snapshot.width * snapshot.height * 2)
        NativeCaller.YUV4202RGB565(snapshot.videoBuffer, rgbBuffer, snapshot.width, snapshot.height)
        val buffer = ByteBuffer.wrap(rgbBuffer)
        Bitmap.createBitmap(
            snapshot.width,
            snapshot.height,
            Bitmap.Config.RGB_565
        ).apply {
            copyPixelsFromBuffer(buffer)
        }.let { context.saveImage(deviceId, it) }
    }

}
